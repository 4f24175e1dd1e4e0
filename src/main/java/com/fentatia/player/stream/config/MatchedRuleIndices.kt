/*
 * Records matched rule indices as a tree: the first push enters the root, later pushes enter the
 * last appended node, append adds to the current node and pop climbs back. Push, append 0, push,
 * append 2, pop, append 3 prints [0[2],3].
 */
package com.fentatia.player.stream.config

import java.util.Stack

class MatchedRuleIndices {
	private val root = Node()
	private var matchedRules: String? = null
	private val stack = Stack<Node>()

	fun append(index: Int) {
		stack.peek().subNodes.add(Node(index.toString()))
		matchedRules = null
	}

	fun pop() {
		stack.pop()
	}

	fun push() {
		if (stack.isEmpty()) {
			stack.push(root)
			return
		}
		val last = stack.peek().subNodes.last()
		stack.push(last)
		matchedRules = null
	}

	override fun toString(): String {
		if (matchedRules == null)
			matchedRules = root.toString().replace(" ", "")

		return matchedRules ?: "[]"
	}

	class Node(val value: String? = null, val subNodes: MutableList<Node> = mutableListOf()) {
		override fun toString(): String {
			return (value?:"") + if(subNodes.isNotEmpty()) subNodes.toString() else ""
		}
	}
}
