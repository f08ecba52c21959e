// Stand-in for Minecraft 1.18.2's ClientPlayerInteractionManager: attacks, block breaking and interactions; each result is a field a test may set.
package net.minecraft;

public class class_636 {
    public boolean breakingResult = true;
    public boolean attackBlockResult = true;
    public boolean creative = false;
    public class_1269 entityAtLocationResult = class_1269.field_5812;
    public class_1269 entityResult = class_1269.field_5812;
    public class_1269 blockResult = class_1269.field_5812;
    public class_1269 itemResult = class_1269.field_5812;

    public void method_2925() {
        class_310.log("cancel block breaking");
    }

    public boolean method_2902(class_2338 pos, class_2350 side) {
        class_310.log("break block " + pos + " " + side + ": " + breakingResult);
        return breakingResult;
    }

    public boolean method_2910(class_2338 pos, class_2350 side) {
        class_310.log("attack block " + pos + " " + side + ": " + attackBlockResult);
        return attackBlockResult;
    }

    public void method_2918(class_1657 player, class_1297 target) {
        // Only logs. The game also sends the attack to the server, hits the target and resets the
        // player's attack cooldown unless the player is a spectator.
        class_310.log("attack entity " + target);
    }

    public class_1269 method_2917(class_1657 player, class_1297 entity, class_3966 hit, class_1268 hand) {
        class_310.log("interact at location " + entity + " " + hand + ": " + entityAtLocationResult);
        return entityAtLocationResult;
    }

    public class_1269 method_2905(class_1657 player, class_1297 entity, class_1268 hand) {
        class_310.log("interact " + entity + " " + hand + ": " + entityResult);
        return entityResult;
    }

    public class_1269 method_2896(class_746 player, class_638 world, class_1268 hand, class_3965 hit) {
        class_310.log("interact block " + hit.method_17777() + " " + hand + ": " + blockResult);
        return blockResult;
    }

    public class_1269 method_2919(class_1657 player, class_1937 world, class_1268 hand) {
        class_310.log("use item " + hand + ": " + itemResult);
        return itemResult;
    }

    public boolean method_2914() {
        return creative;
    }
}
