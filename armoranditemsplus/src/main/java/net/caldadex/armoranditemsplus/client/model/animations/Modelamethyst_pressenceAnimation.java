package net.caldadex.armoranditemsplus.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * The Pressence's six animations, one per phase. Their keyframes are art that the files do not
 * hold, so each is an empty placeholder of one second.
 */
public class Modelamethyst_pressenceAnimation {
	public static final AnimationDefinition attack = AnimationDefinition.Builder.m_232275_(1.0F).m_232282_();
	public static final AnimationDefinition rotatori = AnimationDefinition.Builder.m_232275_(1.0F).m_232282_();
	public static final AnimationDefinition rampant = AnimationDefinition.Builder.m_232275_(1.0F).m_232282_();
	public static final AnimationDefinition charge = AnimationDefinition.Builder.m_232275_(1.0F).m_232282_();
	public static final AnimationDefinition weak = AnimationDefinition.Builder.m_232275_(1.0F).m_232282_();
	public static final AnimationDefinition defeat = AnimationDefinition.Builder.m_232275_(1.0F).m_232282_();
}
