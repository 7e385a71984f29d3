package hll.xujian.shop;

/**
 * Callback with one no-argument method; the shop classes shown here never call or implement it.
 */
public interface ShopHandler {
	public abstract void handler();
}
