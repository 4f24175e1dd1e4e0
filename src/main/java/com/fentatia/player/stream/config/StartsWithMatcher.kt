package com.fentatia.player.stream.config

class StartsWithMatcher(key: String, expectedString: String) : WholeStringMatcher(key, expectedString) {
    override fun matches(rule: String): Boolean {
        // true if whole string equals, if not check if it's an asterisk matcher
        return super.matches(rule) || startsWith(rule)
    }

    // Evaluates if find starts with the rule without its trailing asterisks
    private fun startsWith(rule: String): Boolean {
        // Drops the "KEY=" prefix so only the value part is tested for asterisks. "DEVICE=*" is
        // refused because nothing is left once the asterisks are trimmed.
        val suffix = rule.substring((key + StreamConfigResolver.DELIMITER).length)
        // "DEVICE=sm*" matches when find is "DEVICE=sm-g960". Unlike the whole-string match, this
        // prefix test is case-sensitive.
        return (suffix.endsWith("*")
                && suffix.trimEnd('*').isNotEmpty()
                && find.startsWith(rule.trimEnd('*')))
    }

}
