// Stand-in for Minecraft's DamageType: a kind of damage, with its message id.
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_) {
    public String m_269342_() {
        return f_268677_;
    }
}
