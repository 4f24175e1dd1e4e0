package com.evtetec.commerce.container

/**
 * Request code of a commerce container started for a result; CommerceContainerMviModule filters
 * activity results on it.
 */
const val REQUEST_CODE_COMMERCE = 28791
