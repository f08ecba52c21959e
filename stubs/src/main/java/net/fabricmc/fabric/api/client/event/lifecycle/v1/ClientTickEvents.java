// Stand-in for Fabric API's ClientTickEvents: START_CLIENT_TICK, fired by the host at the start of each client tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public final class ClientTickEvents {
    /**
     * Only START_CLIENT_TICK here; Fabric API also offers END_CLIENT_TICK.
     */
    public static final Event<StartTick> START_CLIENT_TICK = new Event<>(listeners -> client -> {
        for (StartTick listener : listeners) listener.onStartTick(client);
    });

    @FunctionalInterface
    public interface StartTick {
        void onStartTick(class_310 client);
    }
}
