package com.dranolia.better_clicker;

public class Clicker {
    private final String configPrefix;

    // Clicker variables
    public boolean clicker;
    public boolean hold;
    public boolean mobCheck;
    public boolean playerCheck;
    public boolean cooldownCheck;
    public boolean onHold;
    public int interval;
    public int intervalLeft;
    public boolean jitter;
    public float jitterRange;
    public float jitterOffsetYaw = 0;
    public float jitterOffsetPitch = 0;

    public Clicker(String configPrefix) {
        this.configPrefix = configPrefix;

        // Configure clicker settings
        clicker = ClickerConfig.getBoolean(String.format("%s_clicker", configPrefix), false);
        hold= ClickerConfig.getBoolean(String.format("%s_hold", configPrefix), false);
        mobCheck = ClickerConfig.getBoolean(String.format("%s_mobCheck", configPrefix), false);
        playerCheck = ClickerConfig.getBoolean(String.format("%s_playerCheck", configPrefix), false);
        cooldownCheck = ClickerConfig.getBoolean(String.format("%s_cooldownCheck", configPrefix), false);
        onHold = ClickerConfig.getBoolean(String.format("%s_onHold", configPrefix), false);
        interval = ClickerConfig.getInt(String.format("%s_interval", configPrefix), 18);
        jitter = ClickerConfig.getBoolean(String.format("%s_jitter", configPrefix), false);
        jitterRange = ClickerConfig.getFloat(String.format("%s_jitterRange", configPrefix), 1f);
    }

    public void save() {
        // Save clicker settings
        ClickerConfig.setBoolean(String.format("%s_clicker", configPrefix), clicker);
        ClickerConfig.setBoolean(String.format("%s_hold", configPrefix), hold);
        ClickerConfig.setBoolean(String.format("%s_mobCheck", configPrefix), mobCheck);
        ClickerConfig.setBoolean(String.format("%s_playerCheck", configPrefix), playerCheck);
        ClickerConfig.setBoolean(String.format("%s_cooldownCheck", configPrefix), cooldownCheck);
        ClickerConfig.setBoolean(String.format("%s_onHold", configPrefix), onHold);
        ClickerConfig.setInt(String.format("%s_interval", configPrefix), interval);
        ClickerConfig.setBoolean(String.format("%s_jitter", configPrefix), jitter);
        ClickerConfig.setFloat(String.format("%s_jitterRange", configPrefix), jitterRange);
    }
}
