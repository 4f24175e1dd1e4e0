package com.evtetec.telx

/**
 * A [Receiver] under the name [ReceiverManager] and the adapters of [AdapterManager] use, so one receiver can be
 * registered with either registry.
 */
interface TelxReceiver : Receiver
