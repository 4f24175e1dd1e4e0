package com.evtetec.commerce.screen.view.items.screencarousel
