/*
 * Replacement of the 2D engine kxyfyh (kxyfyh.tool, kxyfyh.yk), which no registry serves: written
 * from the game's calls, with only the members it uses.
 */
package kxyfyh.yk.node;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Vector;

import kxyfyh.yk.action.Action;
import kxyfyh.yk.type.Image;

/**
 * A node of the scene graph. Screen y grows downward; a child's position is taken from its
 * parent's position, in the parent's rotated and scaled space. A node's own content is drawn
 * with its anchor point on its position, centred unless the anchor says otherwise.
 */
public class YKNode {
	private static final int NO_TAG = -1;

	private float x, y;
	private float rotation;
	private float scaleX = 1f, scaleY = 1f;
	private float anchorX = 0.5f, anchorY = 0.5f;
	private float contentWidth, contentHeight;
	private float z;
	private int tag = NO_TAG;
	private YKNode parent;
	private boolean running;
	private final Vector<YKNode> children = new Vector<YKNode>();
	private final ArrayList<Running> actions = new ArrayList<Running>();

	/** An action with the tag it was run under. */
	private static class Running {
		final Action action;
		final int tag;

		Running(Action action, int tag) {
			this.action = action;
			this.tag = tag;
		}
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	/** Rotation in degrees, clockwise. */
	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public float getRotation() {
		return rotation;
	}

	public void setScale(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public float getScale() {
		return scaleX;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setScaleX(float scale) {
		scaleX = scale;
	}

	public void setScaleY(float scale) {
		scaleY = scale;
	}

	/** (0, 0) puts the content's top-left corner on the position, (1, 1) its bottom-right. */
	public void setAnchorPoint(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	protected void setContentSize(float width, float height) {
		contentWidth = width;
		contentHeight = height;
	}

	/** Content width, before scaling; 0 for a node with no content of its own. */
	public float getWidth() {
		return contentWidth;
	}

	public float getHeight() {
		return contentHeight;
	}

	public int getTag() {
		return tag;
	}

	public YKNode getParent() {
		return parent;
	}

	public Vector<YKNode> getChilds() {
		return children;
	}

	/** Sets the z order among the node's siblings. */
	public void setLayer(float z) {
		this.z = z;
	}

	public void addChild(YKNode node) {
		addChild(node, 0f, NO_TAG);
	}

	public void addChild(YKNode node, float z) {
		addChild(node, z, NO_TAG);
	}

	public void addChild(YKNode node, float z, int tag) {
		node.z = z;
		node.tag = tag;
		node.parent = this;
		children.add(node);
		if (running)
			node.onEnter();
	}

	/** Removes the first child with this tag. */
	public void removeChild(int tag, boolean cleanup) {
		for (YKNode child : children) {
			if (child.tag == tag) {
				removeChild(child, cleanup);
				return;
			}
		}
	}

	public void removeChild(YKNode node, boolean cleanup) {
		if (!children.remove(node))
			return;
		if (node.running)
			node.onExit();
		if (cleanup)
			node.stopAllActions();
		node.parent = null;
	}

	/** Called as the node joins the running scene. */
	public void onEnter() {
		running = true;
		for (YKNode child : new ArrayList<YKNode>(children))
			child.onEnter();
	}

	/** Called as the node leaves the running scene. */
	public void onExit() {
		running = false;
		for (YKNode child : new ArrayList<YKNode>(children))
			child.onExit();
	}

	public void runAction(Action action) {
		runAction(action, NO_TAG);
	}

	public void runAction(Action action, int tag) {
		action.start(this);
		actions.add(new Running(action, tag));
	}

	/** Stops every action run under this tag. */
	public void stopAction(int tag) {
		for (int i = actions.size() - 1; i >= 0; i--) {
			if (actions.get(i).tag == tag)
				actions.remove(i);
		}
	}

	public void stopAllActions() {
		actions.clear();
	}

	/**
	 * One frame for this node and every node under it: the actions of each node that is still in
	 * the running scene take a step, and those that are done are dropped. An action run on a node
	 * during its own steps takes its first step in the same frame; nodes added during the frame
	 * start in the next one.
	 */
	public void stepTree(float dt) {
		ArrayList<YKNode> nodes = new ArrayList<YKNode>();
		collect(nodes);
		for (YKNode node : nodes)
			node.stepActions(dt);
	}

	private void stepActions(float dt) {
		HashSet<Running> stepped = new HashSet<Running>();
		for (boolean more = true; more;) {
			more = false;
			for (Running r : new ArrayList<Running>(actions)) {
				if (!running || stepped.contains(r) || !actions.contains(r))
					continue;
				stepped.add(r);
				more = true;
				r.action.step(dt);
				if (actions.contains(r) && r.action.isDone())
					actions.remove(r);
			}
		}
	}

	private void collect(ArrayList<YKNode> nodes) {
		nodes.add(this);
		for (YKNode child : new ArrayList<YKNode>(children))
			child.collect(nodes);
	}

	/** Draws the node and its children in the node's own space; the canvas is left as found. */
	public void visit(Canvas canvas) {
		canvas.save();
		canvas.translate(x, y);
		canvas.rotate(rotation);
		canvas.scale(scaleX, scaleY);
		draw(canvas);
		for (YKNode child : sortedChildren())
			child.visit(canvas);
		canvas.restore();
	}

	/** The children in drawing order: by z, then in the order they were added. */
	public ArrayList<YKNode> sortedChildren() {
		ArrayList<YKNode> sorted = new ArrayList<YKNode>(children);
		sorted.sort((a, b) -> Float.compare(a.z, b.z));
		return sorted;
	}

	/** Draws the node's own content. */
	protected void draw(Canvas canvas) {
	}

	/** Draws an image as the node's content, placed by the anchor point. */
	protected void drawImage(Canvas canvas, Image image) {
		canvas.drawBitmap(image.getImage(), -anchorX * image.getWidth(),
				-anchorY * image.getHeight(), null);
	}
}
