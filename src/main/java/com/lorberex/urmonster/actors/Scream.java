/*
 * Short-lived breath hitbox tied to a Player, spawned and registered as soon as it is constructed.
 * It stays 1.5 by 1 units beside the owner's facing side, is re-placed every frame in render, and
 * sets kill after 0.5 seconds.
 */
package com.lorberex.urmonster.actors;

import com.lorberex.urmonster.MonsterMain;
import com.lorberex.urmonster.art.Animation;
import com.lorberex.urmonster.art.Draw;
import com.lorberex.urmonster.utils.SoundManager;

public class Scream extends Entity {
	
	Player owner = null;
	float timer=0.0f;
	int breathLevel=0;
	public Scream(Player owner,int breathLevel){
		this.owner = owner;
		this.breathLevel=breathLevel;
		add(owner.getOriginX(), owner.getOriginY());
	}
	
	@Override
	public void init(){
		animation = new Animation(new int[]{24,0, 40,0});
		animation.addAnimation(new int[]{24,8,40,8});
		// breathLevel picks row 0 or 1, the only two rows added.
		animation.setAnimation(breathLevel);
		SoundManager.playSound("breath.wav");
	}
	
	@Override
	public void render(){
		facingLeft = owner.facingLeft;
		// The box sits 0.2 units from the owner's origin; facing left, its right edge is 0.2 left
		// of the origin.
		if(owner.facingLeft)
			rect.set(owner.getOriginX()-0.2f-1.5f, owner.getOriginY()-0.2f, 1.5f, 1f);
		else
			rect.set(owner.getOriginX()+0.2f, owner.getOriginY()-0.2f, 1.5f, 1f);
		animation.update();
		// The sprite is 2 units wide but the box is 1.5, so facing left it shifts 0.5 left and the
		// overhang falls on the far side.
		Draw.spriteBatch.draw(Draw.spritesTex, facingLeft?rect.x-0.5f:rect.x, rect.y, 2, 1, animation.x, animation.y, 16, 8, facingLeft, false);
	}
	
	@Override
	public void update(){
		if(timer>=0.5f){
			kill=true;
		}
		timer+=MonsterMain.dt;
	}
	
	/**
	 * The placement here uses a 0.25 gap; render's 0.2 gap replaces it from the first draw on.
	 */
	@Override public void add(float x, float y){game.actorManager.addActor(this);
	if(owner.facingLeft)
		rect.set(x-0.25f-1.5f, y-0.2f, 1.5f, 1f);
	else
		rect.set(x+0.25f, y-0.2f, 1.5f, 1f);
	init();}
}
