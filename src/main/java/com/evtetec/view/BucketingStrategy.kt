package com.evtetec.view

/**
 * Maps a requested size to the size of the bucket it falls in.
 */
interface BucketingStrategy {
    operator fun invoke(size: Int): Int
}
