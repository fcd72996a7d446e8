// Stand-in for Forge 43's ParallelDispatchEvent: the host loads on one thread, so queued work runs at once.
package net.minecraftforge.fml.event.lifecycle;

public class ParallelDispatchEvent {
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
