/*
 * Menu item that plays the button-press sound after the base activation each time it is activated.
 * Both constructors pass their images to YKMenuItem in the same order.
 */
package hll.xujian.niqifuren;

import game.data.GD;

import kxyfyh.yk.menu.YKMenuItem;
import kxyfyh.yk.sound.YKSoundManage;
import kxyfyh.yk.type.Image;

public class MyMenuItem extends YKMenuItem {
	public MyMenuItem(Image normal, Image selected) {
		super(normal,selected);
	}
	public MyMenuItem(Image selected, Image disabled, Image normal) {
		super(selected,disabled,normal);
	}
	@Override
	public void activate() {
		super.activate();
		
			YKSoundManage.sharedScheduler().play(GD.ogg_Button_Down);

	}
}
