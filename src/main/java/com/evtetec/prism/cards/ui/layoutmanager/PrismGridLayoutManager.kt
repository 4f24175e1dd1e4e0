/*
 * Grid layout manager whose sole constructor is protected and takes no arguments.
 */
package com.evtetec.prism.cards.ui.layoutmanager

import androidx.recyclerview.widget.GridLayoutManager

class PrismGridLayoutManager protected constructor() : GridLayoutManager(null, 0)
