package com.evtetec.mvi.view.helper.activity
