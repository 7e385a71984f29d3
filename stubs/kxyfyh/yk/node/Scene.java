/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.node;

import kxyfyh.yk.layer.YKLayer;

/** The root of what the director shows. */
public class Scene extends YKNode {

	public static Scene node(YKLayer layer) {
		Scene scene = new Scene();
		scene.addChild(layer);
		return scene;
	}
}
