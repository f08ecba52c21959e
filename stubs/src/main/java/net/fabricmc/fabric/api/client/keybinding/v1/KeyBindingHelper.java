// Stand-in for Fabric API's KeyBindingHelper: keeps the mod's key bindings, which the host presses.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;
import net.minecraft.class_310;

public final class KeyBindingHelper {
    public static final List<class_304> KEYS = new ArrayList<>();

    /**
     * No duplicate check here; Fabric API rejects a binding registered twice.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        KEYS.add(keyBinding);
        class_310.log("registered key " + keyBinding.translationKey + " (" + keyBinding.code + ") in " + keyBinding.category);
        return keyBinding;
    }
}
