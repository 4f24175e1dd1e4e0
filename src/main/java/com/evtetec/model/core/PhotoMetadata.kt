package com.evtetec.model.core

class PhotoMetadata
