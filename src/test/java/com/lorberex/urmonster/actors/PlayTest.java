/*
 * Drives whole play sessions through Headless: each test starts a game, moves the player by
 * holding or pressing keys or by editing its rect directly, advances whole frames, then checks the
 * actors, the loaded room and the shared PlayerStats. The helpers all read the `game` field, so a
 * test must set it, through freshPlay or Headless.play, before calling any of them. PlayerStats is
 * static and survives a new start, which is why tests begin with a hard start before the normal
 * one.
 */
package com.lorberex.urmonster.actors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.lorberex.urmonster.Headless;
import com.lorberex.urmonster.game.Game;
import com.lorberex.urmonster.states.StateManager;
import com.lorberex.urmonster.utils.PlayerStats;
import org.junit.jupiter.api.Test;

import java.util.List;

/** Play in the shipped world, driven through MonsterMain and the real states. */
public class PlayTest {

	/**
	 * Stays null until a test starts play; every helper dereferences it.
	 */
	Game game = null;

	/** A hard start resets progress; then a normal start keeps that fresh progress on death. */
	void freshPlay() {
		Headless.play(true);
		game = Headless.play(false);
		// Thirty frames let the player fall onto the floor, as the first test checks.
		Headless.frames(30);
	}

	/**
	 * Read on each call, so it follows whatever Player the actor manager holds now; the cast fails
	 * if the controller is not a Player.
	 */
	Player player() {
		return (Player) game.actorManager.controller;
	}

	<T extends Actor> T find(Class<T> type) {
		for(Actor a: game.actorManager.actors) {
			// The class must match exactly, so find(Enemy.class) skips a FirstBoss even though
			// bosses extend Enemy; the first match in list order wins.
			if(a.getClass() == type) return type.cast(a);
		}
		return null;
	}

	/**
	 * Puts the player just inside each room's right edge, at the height of the stairs and walls, and
	 * walks out until the room at x is loaded.
	 */
	void enterRoom(int x) {
		Headless.held.add(Keys.RIGHT);
		// Only walks rightwards, for at most 600 frames; if roomX already equals x the loop does
		// nothing and only the assertion runs.
		for(int i = 0; i < 600 && game.mapManager.roomX < x; i++) {
			// Each frame the player is put back just inside the right edge, so it reaches the exit
			// quickly and stays clear of whatever is in the room.
			if(player().rect.x < 7.9f) player().rect.setPosition(7.9f, 3);
			Headless.frames(1);
		}
		// Clearing the held keys stops later frames from walking on.
		Headless.held.clear();
		assertEquals(x, game.mapManager.roomX);
	}

	void runUntilGone(Actor actor) {
		// At most 300 frames, five seconds at the fixed 1/60 frame time.
		for(int i = 0; i < 300 && game.actorManager.actors.contains(actor); i++) Headless.frames(1);
		assertFalse(game.actorManager.actors.contains(actor));
	}

	/** Screams to the right from just left of x and lets the scream run out. */
	void screamAt(float x) {
		player().rect.x = x - 1;
		player().facingLeft = false;
		// One frame with X just pressed, then 60 frames (one second) for the scream to run out.
		Headless.press(Keys.X);
		Headless.frames(60);
	}

	@Test
	public void enterStartsPlayOnTheFloorOfTheFirstRoom() {
		Headless.play(true);
		// Set between a hard and a normal start, this value survives the normal start and is
		// cleared by the next hard start.
		PlayerStats.breathLevel = 1;
		game = Headless.play(false);
		assertSame(StateManager.gamestate, StateManager.current);
		assertEquals(3, game.mapManager.roomX);
		assertEquals(5, game.mapManager.roomY);
		assertTrue(game.actorManager.controller instanceof Player);
		Headless.frames(30);
		assertTrue(player().onGround);
		assertEquals(1f, player().rect.y);
		assertEquals(1, PlayerStats.breathLevel);
		Headless.play(true);
		assertEquals(0, PlayerStats.breathLevel);
	}

	@Test
	public void walksJumpsAtMostTwiceAndIsStoppedByBlocks() {
		freshPlay();
		float x = player().rect.x;
		Headless.held.add(Keys.RIGHT);
		Headless.frames(30);
		assertTrue(player().rect.x > x + 0.5f);
		Headless.held.clear();
		Headless.held.add(Keys.LEFT);
		Headless.frames(120);
		// After 120 frames walking left the player rests at x = 1 and goes no further.
		assertEquals(1f, player().rect.x);
		Headless.held.clear();

		Headless.press(Keys.Z);
		// Two jumps are available, as the final check shows; each Z press takes one.
		assertEquals(1, player().jumpsLeft);
		Headless.frames(10);
		Headless.press(Keys.Z);
		assertEquals(0, player().jumpsLeft);
		Headless.frames(10);
		float vy = player().velocity.y;
		Headless.press(Keys.Z);
		// With no jumps left a third press gives no new lift, so the upward speed keeps falling.
		assertTrue(player().velocity.y < vy);
		Headless.frames(120);
		assertTrue(player().onGround);
		assertEquals(1f, player().rect.y);
		assertEquals(2, player().jumpsLeft);
	}

	@Test
	public void walkingOutOfTheRightEdgeLoadsTheNextRoom() {
		freshPlay();
		Player player = player();
		Enemy enemy = find(Enemy.class);
		enterRoom(4);
		assertSame(player, player());
		assertTrue(game.actorManager.actors.contains(player));
		// The same Player object is carried into the new room and placed at its left side.
		assertTrue(player.rect.x < 1);
		assertFalse(game.actorManager.actors.contains(enemy));
		assertNull(find(Enemy.class));
		assertNotNull(find(FirstBoss.class));
	}

	@Test
	public void aScreamHurtsTheEnemyInFrontUntilItDies() {
		freshPlay();
		Enemy enemy = find(Enemy.class);
		player().rect.x = 4;
		Headless.press(Keys.X);
		Scream scream = player().scream;
		assertTrue(game.actorManager.actors.contains(scream));
		assertTrue(scream.rect.x > player().getOriginX());
		Headless.frames(10);
		assertTrue(enemy.health < 500);
		// Health is dropped to 1 so the scream still running finishes the enemy; animation 2 is
		// then expected before removal.
		enemy.health = 1;
		Headless.frames(10);
		assertEquals(2, enemy.animation.currentAnim);
		runUntilGone(enemy);
		assertFalse(player().dead);
	}

	@Test
	public void touchingAnEnemyKillsAndPlayRestartsTwoSecondsLater() {
		freshPlay();
		Player player = player();
		// A quarter unit left of the enemy is close enough to touch it on the next frame.
		player.rect.x = find(Enemy.class).rect.x - 0.25f;
		Headless.frames(1);
		assertTrue(player.dead);
		// After 101 frames the old game is still current; by 131 frames a new Game has replaced
		// it.
		Headless.frames(100);
		assertSame(game, StateManager.gamestate.game);
		Headless.frames(30);
		Game restarted = StateManager.gamestate.game;
		assertNotSame(game, restarted);
		assertEquals(3, restarted.mapManager.roomX);
		assertFalse(((Player) restarted.actorManager.controller).dead);
	}

	@Test
	public void bossesGrantTheirPowersAndTheLastOneEndsTheGame() {
		freshPlay();
		enterRoom(4);
		find(FirstBoss.class).health = 0;
		runUntilGone(find(FirstBoss.class));
		assertEquals(1, PlayerStats.breathLevel);
		enterRoom(5);
		find(SecondBoss.class).health = 0;
		runUntilGone(find(SecondBoss.class));
		assertTrue(PlayerStats.canJumpBreath);
		enterRoom(6);
		find(ThirdBoss.class).health = 0;
		runUntilGone(find(ThirdBoss.class));
		assertEquals(8, PlayerStats.maxJumps);
		enterRoom(7);
		player().rect.x = 0;
		Headless.held.add(Keys.LEFT);
		// Walking left from x = 0 leaves room 7; the loop stops as soon as roomX changes, or after
		// 60 frames.
		for(int i = 0; i < 60 && game.mapManager.roomX == 7; i++) Headless.frames(1);
		Headless.held.clear();
		assertEquals(6, game.mapManager.roomX);
		assertNull(find(Door.class));
		assertNull(find(ThirdBoss.class));
		enterRoom(7);
		find(FinalBoss.class).health = 0;
		runUntilGone(find(FinalBoss.class));
		assertSame(StateManager.endstate, StateManager.current);
	}

	@Test
	public void stepsAndWallsKeepTheWalkingBossesInTheirRooms() {
		freshPlay();
		List<Class<? extends Enemy>> bosses = List.of(SecondBoss.class, ThirdBoss.class, FinalBoss.class);
		// Out of each boss's reach: on the stairs of 5 5, on the left walls of 6 5 and 7 5.
		float[] safeX = { 7.25f, 0.25f, 0.25f };
		for(int room = 5; room <= 7; room++) {
			enterRoom(room);
			// The ice and the door are taken out so only the stairs and walls can hold each boss
			// back.
			game.actorManager.actors.remove(find(Ice.class));
			game.actorManager.actors.remove(find(Door.class));
			player().rect.x = safeX[room - 5];
			player().velocity.x = 0;
			// 1200 frames, twenty seconds of play, for each boss.
			Headless.frames(20 * 60);
			Enemy boss = find(bosses.get(room - 5));
			assertTrue(boss.rect.x >= 0 && boss.rect.x <= 8, bosses.get(room - 5).getSimpleName() + " at " + boss.rect.x);
			assertFalse(player().dead);
		}
	}

	@Test
	public void iceMeltsOnlyUnderFireAndTheDoorOpensOnlyToFireInTheAir() {
		freshPlay();
		enterRoom(5);
		Ice ice = find(Ice.class);
		screamAt(ice.rect.x);
		// Without breath level 1 the ice keeps animation 0 and stays.
		assertEquals(0, ice.animation.currentAnim);
		PlayerStats.breathLevel = 1;
		screamAt(ice.rect.x);
		runUntilGone(ice);

		enterRoom(6);
		Door door = find(Door.class);
		screamAt(door.rect.x);
		// Fire from the ground leaves the door shut; canJumpBreath is needed for it to go.
		assertEquals(0, door.animation.currentAnim);
		PlayerStats.canJumpBreath = true;
		screamAt(door.rect.x);
		runUntilGone(door);
	}
}
