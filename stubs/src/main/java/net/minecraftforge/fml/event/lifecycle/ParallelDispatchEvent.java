// Stand-in for Forge's setup events that may enqueue work; the host runs the work after the event.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public synchronized CompletableFuture<Void> enqueueWork(Runnable r) {
        CompletableFuture<Void> f = new CompletableFuture<>();
        work.add(() -> {
            r.run();
            f.complete(null);
        });
        return f;
    }

    public synchronized void runEnqueuedWork() {
        for (int i = 0; i < work.size(); i++)
            work.get(i).run();
        work.clear();
    }
}
