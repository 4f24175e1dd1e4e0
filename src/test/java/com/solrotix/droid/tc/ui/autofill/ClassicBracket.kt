package com.solrotix.droid.tc.ui.autofill

import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.control.LoadingState
import com.solrotix.droid.tc.data.Entry
import com.solrotix.droid.tc.waitFor
import com.sun.net.httpserver.HttpServer
import org.robolectric.RuntimeEnvironment

/**
 * The classic bracket the autofill and import tests start from: the stock database's games URL answered with 64 teams
 * (team t: sports id t, seed 1 or 2, in bracket order) in 32 first-round games and 31 empty later games, loaded by the
 * controller, with a new local entry active.
 */
object ClassicBracket {
    /** The tournament's games as the game server lists them (GameServer.addGame takes each). */
    val gameList = (0 until 63).map { id ->
        val teams = if (id < 32) (1..2).joinToString(",") { s ->
            val t = 2 * id + s
            "{\"score\":0,\"team\":{\"teamID\":$t,\"sportsTeamId\":$t,\"seed\":$s,\"mobileName\":\"Team $t\",\"nickname\":\"Team $t\",\"abbrev\":\"T$t\",\"teamColor\":\"336699\"}}"
        } else ""
        "{\"gameID\":$id,\"teams\":[$teams],\"gameStatus\":\"\"}"
    }
    private val games = gameList.joinToString(",", "{\"games\":[", "]}").toByteArray()

    /** The bracket's regions and rounds, as the game server's config answers them (`config?fetch=regions`). */
    const val REGIONS = """{"regions":{"regions":["East","West","South","Midwest"]},"rounds":{"rounds":["R64","R32","S16","E8","F4","Final"]}}"""

    fun answer(game: HttpServer, path: String, body: ByteArray, code: Int = 200, asked: MutableList<String>? = null) =
        game.createContext(path) { ex ->
            asked?.add(ex.requestURI.toString())
            ex.sendResponseHeaders(code, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }

    /** Serves the games on [game] and loads them after [start] (the server by default); the active entry is a new local one. */
    fun load(game: HttpServer, start: () -> Unit = { game.start() }): Controller {
        answer(game, "/tournament-challenge-bracket/games", games)
        start()
        RuntimeEnvironment.getApplication() // the lazy Application starts (and makes the controller)
        val controller = Controller.getInstance()
        controller.beginBracketLoad()
        waitFor { controller.bracketLoadState == LoadingState.Complete }
        controller.activeEntry = Entry.createLocalEntry()
        controller.setActivePickModified(false)
        return controller
    }
}
