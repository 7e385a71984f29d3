package hll.xujian.shop;

/**
 * Callback that ShopList runs to grant a good once its payment succeeds.
 */
public interface ShopHandler {
	public abstract void handler();
}
