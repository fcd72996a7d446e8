// Stand-in for Minecraft 1.19.2's InteractionResultHolder: an outcome and the object it concerns.
package net.minecraft.world;

public class InteractionResultHolder<T> {
	/**
	 * The outcome is a plain string, not the game's InteractionResult, and there is no getResult.
	 */
	private final String result;
	private final T object;

	private InteractionResultHolder(String result, T object) {
		this.result = result;
		this.object = object;
	}

	public static <T> InteractionResultHolder<T> m_19090_(T object) {
		return new InteractionResultHolder<>("success", object);
	}

	public static <T> InteractionResultHolder<T> m_19098_(T object) {
		return new InteractionResultHolder<>("pass", object);
	}

	public static <T> InteractionResultHolder<T> m_19100_(T object) {
		return new InteractionResultHolder<>("fail", object);
	}

	public T m_19095_() {
		return object;
	}

	@Override
	public String toString() {
		return result;
	}
}
