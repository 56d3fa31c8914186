/*
 * Title screen with a two-position cursor. The up and down arrows move the cursor sprite between
 * the upper and lower entries. Space, Z or Enter then sets the difficulty from the cursor position
 * and starts the game state.
 */
package com.lorberex.urmonster.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.lorberex.urmonster.art.Draw;
import com.lorberex.urmonster.utils.PlayerStats;
import com.lorberex.urmonster.utils.SoundManager;

public class MenuState extends State {

	/**
	 * Cursor position in camera units; y takes only the values 1.375 for the upper entry and .625
	 * for the lower one.
	 */
	float x = 3.125f, y = 1.375f;
	
	@Override
	public void init() {
		
	}

	@Override
	public void render() {
		Draw.camera.update();
		Draw.beginSprite();
			Draw.spriteBatch.draw(Draw.titlescreen, 0, 0, 8, 6);
			Draw.spriteBatch.draw(Draw.spritesTex, x, y, .375f, .625f, 0, 56, 3, 5, false, false);
		Draw.endSprite();
	}

	@Override
	public void update() {
		if(Gdx.input.isKeyJustPressed(Keys.DPAD_DOWN)){
			// One step down from 1.375 gives .375, which the clamp raises to .625, so only the two
			// entries can be reached.
			y = Math.max(y-1, .625f); SoundManager.playSound("menuchanging.wav");
		}
		if(Gdx.input.isKeyJustPressed(Keys.DPAD_UP)){
			y = Math.min(y+1, 1.375f); SoundManager.playSound("menuchanging.wav");
		}
		if(Gdx.input.isKeyJustPressed(Keys.SPACE) || Gdx.input.isKeyJustPressed(Keys.Z) || Gdx.input.isKeyJustPressed(Keys.ENTER)){
			// The exact float comparison holds because y only ever receives these two literals.
			if(y == 1.375f) { PlayerStats.hard = false; }
			else { PlayerStats.hard = true; }
			StateManager.startState(StateManager.gamestate);
		}
	}

	@Override
	public void dispose() {
		
	}
	
}
