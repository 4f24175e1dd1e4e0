package com.solrotix.data

import com.solrotix.network.json.response.ConfigGetStartedResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonParserTest {

    private val configuration = """
        {"getStarted": {"title": "Fill out your bracket", "createButton": "Create",
          "createButtonE+": "Create with E+", "E+Text": "Join", "E+Text_Lander": "Join now",
          "learnButtonURL": "https://bracket.example/learn", "notInTheModel": [1, 2]},
         "analytics": {"omnitureRSID": "ignored here"}}
    """.trimIndent()

    @Test
    fun configurationResponseIsReadWithItsServerKeys() {
        val response = JsonParser.getInstance()
            .jsonStringToObject(configuration, ConfigGetStartedResponse::class.java)

        val getStarted = response.getStarted
        assertEquals("Fill out your bracket", getStarted.title)
        assertEquals("Create", getStarted.createButton)
        assertEquals("Create with E+", getStarted.createButtonE)
        assertEquals("Join", getStarted.getePlusText())
        assertEquals("Join now", getStarted.getePlusTextLander())
        assertEquals("https://bracket.example/learn", getStarted.learnButtonURL)
        assertNull(getStarted.body)
    }

    @Test
    fun writtenResponseReadsBackTheSame() {
        val parser = JsonParser.getInstance()
        val response = parser.jsonStringToObject(configuration, ConfigGetStartedResponse::class.java)

        val again = parser.jsonStringToObject(parser.objectToJsonString(response), ConfigGetStartedResponse::class.java)

        assertEquals("Create with E+", again.getStarted.createButtonE)
        assertEquals("Join now", again.getStarted.getePlusTextLander())
    }
}
