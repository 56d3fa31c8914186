/*
 * Drives the title menu and the end screen through real key presses, checking the menu cursor
 * stops, that sounds are reused, and that R on the end screen returns to the menu with PlayerStats
 * back at the values a new game begins with.
 */
package com.lorberex.urmonster.states;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.lorberex.urmonster.Headless;
import com.lorberex.urmonster.utils.PlayerStats;
import com.lorberex.urmonster.utils.SoundManager;
import org.junit.jupiter.api.Test;

public class StatesTest {

	@Test
	public void menuCursorMovesBetweenItsTwoStops() {
		Headless.start();
		Headless.press(Keys.DOWN);
		Sound first = SoundManager.sound;
		// The second DOWN finds the cursor already at the lower stop, .625, and leaves it there.
		Headless.press(Keys.DOWN);
		assertEquals(.625f, StateManager.menustate.y);
		// A sound played again is the one loaded before, not a new one.
		assertSame(first, SoundManager.sound);
		Headless.press(Keys.UP);
		Headless.press(Keys.UP);
		// Two UP presses land on the upper stop, 1.375, whatever the cursor's start.
		assertEquals(1.375f, StateManager.menustate.y);
	}

	@Test
	public void rOnTheEndScreenReturnsToTheMenuAndResetsProgress() {
		Headless.start();
		// Jumps straight to the end screen, skipping play.
		StateManager.startState(StateManager.endstate);
		PlayerStats.breathLevel = 1;
		PlayerStats.maxJumps = 8;
		PlayerStats.canJumpBreath = true;
		PlayerStats.backupRoomX = 7;
		// Three frames with no key leave the end screen in place.
		Headless.frames(3);
		assertSame(StateManager.endstate, StateManager.current);
		Headless.press(Keys.R);
		assertSame(StateManager.menustate, StateManager.current);
		assertEquals(0, PlayerStats.breathLevel);
		assertEquals(2, PlayerStats.maxJumps);
		assertFalse(PlayerStats.canJumpBreath);
		assertEquals(3, PlayerStats.backupRoomX);
		// The reset values match a new game: no breath, two jumps, and the first room at 3 5.
		assertEquals(5, PlayerStats.backupRoomY);
	}
}
