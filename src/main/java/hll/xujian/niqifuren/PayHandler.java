/*
 * Billing result callback: doBilling passes true for result 1 and false for 2 or 3.
 */
package hll.xujian.niqifuren;

public interface PayHandler {
	public void handler(boolean isSuccess);
}
