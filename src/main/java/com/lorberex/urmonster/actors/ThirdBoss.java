/*
 * Boss enemy that walks sideways, turns back at walls and hops at speed 7 after each 0.7 seconds
 * spent on the ground. Killing it raises PlayerStats.maxJumps to 8, and add then refuses to spawn
 * it again.
 */
package com.lorberex.urmonster.actors;

import com.lorberex.urmonster.MonsterMain;
import com.lorberex.urmonster.utils.PlayerStats;
import com.lorberex.urmonster.utils.SoundManager;

public class ThirdBoss extends Enemy {
	
	float groundTimer=0.0f;
	
	@Override
	public void init(){	
		facingLeft=true;
		onGround=true;
		acceleration.x = -15; 
		super.init();
		SoundManager.playSound("bossspawn.wav");
	}
	
	@Override
	public void update(){	
		if(!kill){
			acceleration.y = -10;
			// Only time on the ground counts, and the timer is not reset on landing, so air time
			// pauses rather than restarts it.
			if(onGround) groundTimer+=MonsterMain.dt;
			if(groundTimer>0.7f){
				velocity.y=7;
				groundTimer=0;
			}
		}
		updateVelocity();
		super.update();
		if(kill){
			// Eight jumps also meets add's maxJumps >= 8 check, so the boss is not spawned again.
			PlayerStats.maxJumps=8;
			SoundManager.playSound("powerup.wav");
		}
	}
	
	@Override public void add(float x, float y){
		if(PlayerStats.maxJumps>=8) return;
		game.actorManager.addActor(this);
		rect.set(x+0.25f, y, 0.5f, .99999f);
		init();
	}
	
	@Override public void updateX(){
		rect.x += velocity.x * MonsterMain.dt;
		
		float lastvelocity=velocity.x;
		super.resolveTileCollision(0);
		if(lastvelocity!=velocity.x){velocity.x=-lastvelocity; acceleration.x*=-1;}
	}
	
	@Override public void updateY(){
		// While grounded in animation 2 or 3, vertical movement and collision are skipped, so the
		// boss stays where it landed.
		if((onGround)&&
				((animation.currentAnim==2)||
						(animation.currentAnim==3))){return;}
		onGround = false;
		rect.y += velocity.y * MonsterMain.dt;

		super.resolveTileCollision(1);
	}
}
