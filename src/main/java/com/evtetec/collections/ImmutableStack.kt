/*
 * A persistent stack whose top is the last list element; push and pop return new stacks and leave
 * this one unchanged.
 */
package com.evtetec.collections

class ImmutableStack<T>(private val elements: List<T>) {
    /**
     * Throws NoSuchElementException on an empty stack.
     */
    fun peek() = elements.last()
    
    fun push(element: T) = ImmutableStack(elements + element)
    
    fun push(elements: Collection<T>) = ImmutableStack(this.elements + elements)
    
    /**
     * Popping more than getSize elements yields an empty stack.
     */
    fun pop(n: Int = 1) = ImmutableStack(elements.dropLast(n))
    
    fun getSize() = elements.size
    
    override fun toString() = super.toString() + "elements = $elements"
}
