/*
 * Stand-in for the game's EntityClientPlayerMP (the host's): chat the player sends is posted as
 * MauEventLib's ClientChatSendEvent and, unless canceled, kept in the list sentChat.
 */
package net.minecraft.client.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.jalrovio.MauEventLib.ClientChatSendEvent;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class EntityClientPlayerMP extends EntityPlayerSP {
	public NetHandlerPlayClient field_71174_a = new NetHandlerPlayClient();
	public final List<String> sentChat = new CopyOnWriteArrayList<String>();

	public EntityClientPlayerMP(World world, String name) {
		super(world, name);
	}

	/** sendChatMessage */
	public void func_71165_d(String message) {
		if (!MinecraftForge.EVENT_BUS.post(new ClientChatSendEvent(message))) sentChat.add(message);
	}

	/** dropOneItem: drops one item of the held stack */
	public void func_71040_bB(boolean wholeStack) {
		int slot = field_71071_by.field_70461_c;
		if (field_71071_by.field_70462_a[slot] != null && (wholeStack || --field_71071_by.field_70462_a[slot].field_77994_a <= 0))
			field_71071_by.field_70462_a[slot] = null;
	}
}
