package com.evtetec.model.core.repository

/**
 * The product repository under the name the commerce modules use: the same type as [RecordRepository].
 */
typealias ProductRepository = RecordRepository
