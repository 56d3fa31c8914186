package com.lorberex.urmonster;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.lorberex.urmonster.game.Game;
import com.lorberex.urmonster.states.StateManager;

import java.nio.IntBuffer;
import java.util.HashSet;
import java.util.Set;

/**
 * The tests' shared setup: libGDX headless with a Mockito GL20 (SpriteBatch and ShapeRenderer
 * build against it), a fixed 60 fps frame time, and an Input that reports the keys a test holds
 * or presses. The game itself runs through MonsterMain, as the desktop launcher runs it.
 */
public class Headless {

	public static final Set<Integer> held = new HashSet<Integer>();
	static final Set<Integer> pressed = new HashSet<Integer>();
	static MonsterMain main = null;

	/** Starts the game on the title menu. */
	public static void start() {
		if(Gdx.app == null) {
			new HeadlessApplication(new ApplicationAdapter() {});
			GL20 gl = mock(GL20.class);
			when(gl.glCreateShader(anyInt())).thenReturn(1);
			when(gl.glCreateProgram()).thenReturn(1);
			doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
			doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
			Gdx.gl = Gdx.gl20 = gl;
			Gdx.graphics = spy(Gdx.graphics);
			doReturn(1 / 60f).when(Gdx.graphics).getRawDeltaTime();
			Input input = mock(Input.class);
			when(input.isKeyPressed(anyInt())).thenAnswer(i -> held.contains(i.getArgument(0)));
			when(input.isKeyJustPressed(anyInt())).thenAnswer(i -> pressed.contains(i.getArgument(0)));
			Gdx.input = input;
		}
		held.clear();
		main = new MonsterMain();
		main.create();
	}

	/** Starts the game and picks normal or hard on the title menu. */
	public static Game play(boolean hard) {
		start();
		press(hard ? Keys.DOWN : Keys.UP);
		press(Keys.ENTER);
		return StateManager.gamestate.game;
	}

	public static void frames(int n) {
		for(int i = 0; i < n; i++) {
			main.render();
			pressed.clear();
		}
	}

	/** One frame in which the key is just pressed. */
	public static void press(int key) {
		pressed.add(key);
		frames(1);
	}
}
