package com.evtetec.model.core

class PhotoImage
