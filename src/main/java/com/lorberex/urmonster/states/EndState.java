/*
 * Plays a closing sound on entry and shows the end screen each frame. Pressing R returns to the
 * menu and puts the player's abilities and respawn room back to their starting values.
 */
package com.lorberex.urmonster.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.lorberex.urmonster.art.Draw;
import com.lorberex.urmonster.utils.PlayerStats;
import com.lorberex.urmonster.utils.SoundManager;

public class EndState extends State{

	
	@Override
	public void init(){
		SoundManager.playSound("finalsound.wav");
	}
	
	@Override
	public void render() {
		Draw.camera.update();
		Draw.beginSprite();
			// The image fills the 8 by 6 area that the menu screen also draws into.
			Draw.spriteBatch.draw(Draw.endscreen, 0, 0, 8, 6);
		Draw.endSprite();
	}

	@Override
	public void update() {
		if(Gdx.input.isKeyJustPressed(Keys.R)){
			StateManager.startState(StateManager.menustate);
			PlayerStats.breathLevel = 0;
			PlayerStats.maxJumps = 2;
			PlayerStats.canJumpBreath = false;
			// Respawn cell 3, 5 matches the starting values that GameState sets for hard mode.
			PlayerStats.backupRoomX = 3;
			PlayerStats.backupRoomY = 5;
		}
	}

	@Override
	public void dispose() {
		
	}

	
}
