package com.evtetec.view

import org.junit.Assert.assertEquals
import org.junit.Test

class CommonBucketingTest {

    @Test
    fun `sizes outside the centers clamp to the nearest end`() {
        val buckets = CommonBucketing.UsingCenters(listOf(5, 1, 3))
        assertEquals(5, buckets(6))
        assertEquals(1, buckets(1))
    }

    @Test
    fun `sizes between centers go to the nearest, ties to the smaller`() {
        assertEquals(6, CommonBucketing.UsingCenters(listOf(2, 4, 6, 9))(7))
        assertEquals(3, CommonBucketing.UsingCenters(listOf(1, 3, 5))(4))
        assertEquals(2, CommonBucketing.UsingCenters(listOf(2, 4, 6, 8))(3))
    }

    @Test(expected = IllegalStateException::class)
    fun `zero is rejected`() {
        CommonBucketing.UsingCenters(listOf(1, 3))(0)
    }
}
