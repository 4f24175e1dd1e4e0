/*
 * Builds properties from plain functions: accessorUsing wraps a getter and a function returning
 * the receiver with a new value into a PropertyAccessor, and either toProperty form binds such an
 * accessor to one receiver, giving a Property that reads or replaces that receiver's value.
 */
package com.evtetec.core

fun <Receiver : Any, Value : Any> Receiver.toProperty(accessor: PropertyAccessor<Receiver, Value>): Property<Receiver, Value> =
    DefaultProperty(this, accessor)

fun <Receiver : Any, Value : Any> PropertyAccessor<Receiver, Value>.toProperty(receiver: Receiver): Property<Receiver, Value> =
    DefaultProperty(receiver, this)

fun <Receiver : Any, Value : Any> accessorUsing(
    value: (Receiver) -> Value,
    withValue: (receiver: Receiver, value: Value) -> Receiver
): PropertyAccessor<Receiver, Value> =DefaultPropertyAccessor(value, withValue)

private class DefaultProperty<Receiver : Any, Value : Any> (
    private val receiver: Receiver,
    accessor: PropertyAccessor<Receiver, Value>
) : Property<Receiver, Value>, PropertyAccessor<Receiver, Value> by accessor {

    // Calls the accessor's extension members on the bound receiver; withValue returns a Receiver
    // but leaves this Property bound to the original reference.
    override fun value(): Value = receiver.value()

    override fun withValue(value: Value): Receiver = receiver.withValue(value)
}

private class DefaultPropertyAccessor<Receiver : Any, Value : Any>
internal constructor(
    private val privateValue: (Receiver) -> Value,
    private val privateWithValue: (receiver: Receiver, value: Value) -> Receiver
): PropertyAccessor<Receiver, Value> {

    override fun Receiver.value(): Value = privateValue(this)

    override fun Receiver.withValue(value: Value): Receiver = privateWithValue(this, value)
}
