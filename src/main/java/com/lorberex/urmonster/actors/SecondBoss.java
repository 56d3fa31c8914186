/*
 * Boss enemy that paces sideways, turning back at walls, and drops three Icicles after each
 * stretch of more than 5 seconds. Killing it sets PlayerStats.canJumpBreath, after which add no
 * longer spawns it.
 */
package com.lorberex.urmonster.actors;

import com.lorberex.urmonster.MonsterMain;
import com.lorberex.urmonster.utils.PlayerStats;
import com.lorberex.urmonster.utils.SoundManager;

public class SecondBoss extends Enemy {
	
	float timer=0.0f;
	
	@Override
	public void init(){	
		facingLeft=true;
		onGround=true;
		acceleration.x = -10; 
		super.init();
		SoundManager.playSound("bossspawn.wav");
	}
	
	@Override
	public void update(){	
		if(!kill){
			acceleration.y = -7;
			// Icicles are skipped while animation 2 or 3 plays; these are the states the Player
			// treats as harmless.
			if((timer>5.0f)&&(animation.currentAnim!=2)&&(animation.currentAnim!=3)){
				for(int i=0;i<3;i++){
					new Icicle();
				}
				timer=0.0f;
			}
			timer+=MonsterMain.dt;
		}
		updateVelocity();
		super.update();
		// Both effects repeat on each update that runs while kill is set.
		if(kill){
			PlayerStats.canJumpBreath = true;
			SoundManager.playSound("powerup.wav");
		}
	}
	
	@Override public void add(float x, float y){
		if(PlayerStats.canJumpBreath) return;
		game.actorManager.addActor(this);
		rect.set(x+0.25f, y, 0.5f, .99999f);
		init();
	}
	
	@Override public void updateX(){
		rect.x += velocity.x * MonsterMain.dt;
		
		float lastvelocity=velocity.x;
		super.resolveTileCollision(0);
		// A change in velocity.x after tile collision means a wall hit, so velocity and
		// acceleration are both reversed to walk back.
		if(lastvelocity!=velocity.x){velocity.x=-lastvelocity; acceleration.x*=-1;}
	}
}
