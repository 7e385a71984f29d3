/*
 * Builds a level-select layer whose single city button opens the gameplay scene at level 0. The
 * menu is centred on the layer, and clicking the button pushes the new scene with a fade.
 */
package hll.xujian.openup;

import android.graphics.Color;

import game.data.GD;
import hll.xujian.gameplay.Gameplay_down;
import hll.xujian.niqifuren.MyMenuItem;

import kxyfyh.yk.YKDirector;
import kxyfyh.yk.YKImage;
import kxyfyh.yk.layer.YKLayer;
import kxyfyh.yk.menu.ChickNode;
import kxyfyh.yk.menu.YKMenu;
import kxyfyh.yk.node.Scene;
import kxyfyh.yk.transitions.FadeTransition;

//选关
public class ChooseTheDoor extends YKLayer {

	public ChooseTheDoor() {
		this.setPosition(getWidth()/2.0f,getHeight()/2.0f);
		
		YKMenu menu=new YKMenu();
		this.addChild(menu);
		
		//第一页城市
		MyMenuItem item=new MyMenuItem(YKImage.getSImageForID(GD.BeatItFly_GameUI_MainMenu_City),YKImage.getSImageForID(GD.BeatItFly_GameUI_MainMenu_City));
		menu.addChild(item);
				
		item.setChickListener(new ChickNode.OnChickListener() {
			
			@Override
			public void onChick(ChickNode node) {
				// push keeps this layer on the director's stack beneath the gameplay scene; a
				// FadeTransition of 1.0 seconds through black wraps it.
				Scene scene=Scene.node(new Gameplay_down(0));
				YKDirector.sharedDirector().push(FadeTransition.transition(1.0f, scene, Color.BLACK));
			}
		});
		registerWithTouch();
	}

	@Override
	public void onExit() {
		// The parent's exit runs before the shared YKImage store is cleared, so images are dropped
		// only after the layer has left the stage.
		super.onExit();
		
		YKImage.removeAllImage();
	}
	
	
}
