package com.solrotix.droid.tc.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How a pick moves into the next round's game, and what a changed earlier pick does to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BracketPickRulesTest {

    private static Team team(int id) {
        Team t = new Team();
        t.setTeamId(id);
        return t;
    }

    @Test
    public void changedEarlierPickClearsTheLaterWinnerThatNoLongerPlays() {
        Team a = team(1), b = team(2), c = team(3);
        Game next = new Game(33);
        next.setGuessTeam1(a);
        next.setGuessTeam2(b);
        next.setGuessWinner(a);
        // the other side of the bracket changes: the winner still plays, so it stays
        next.setGuessTeam2(c);
        assertSame(a, next.getGuessWinner());
        // the earlier game now sends another team: the later pick of A falls away
        next.setGuessTeam1(team(4));
        assertNull(next.getGuessWinner());
    }

    @Test
    public void picksReadFromTheServerStringCountTheRoundsLeft() {
        StringBuilder all = new StringBuilder();
        for (int i = 1; i <= 63; i++) {
            all.append(i <= 32 ? "7" : "0").append(i < 63 ? "|" : "");
        }
        Picks picks = new Picks(all.toString());
        assertEquals(31, picks.getNumRemianingPicks());
        assertFalse(picks.isComplete());
        assertFalse(picks.isEmpty());
        assertEquals(31, picks.getGameIdsWithPickedWinners().get(31));
        picks.clear();
        assertTrue(picks.isEmpty());
    }
}
