package net.jalrovio.Maucros.Misc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Maucros;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.gui.GuiNewChat;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.init.Items;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.C0EPacketClickWindow;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;

import org.lwjgl.input.Keyboard;

public class Actions {
	public Actions(Maucros host) {
		if(!MaucrosLicensor.check()) return;
		this.host = host;
		pm = new PhaseManager();
	}

	private Maucros host;

	// ---------------------------------------
	// Phase Handler
	// ---------------------------------------

	private PhaseManager pm;

	public boolean isPhasing() {
		return pm.isPhasing();
	}

	public void phase() {
		if(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
			pm.stopPhase();
		else if(Settings.Phase.automated) pm.autophase();
		else pm.manualphase();
	}

	// ---------------------------------------
	// Blink Handler
	// ---------------------------------------

	private static List<Packet> packets = new ArrayList<Packet>();
	private static long blinkStart = 0;

	public static void startBlinking() {
		blinkStart = Minecraft.func_71386_F();
		Settings.Enabled.blink = true;
	}

	public static void blink(Packet p) {
		if(Settings.Blink.automated && Settings.Blink.safetyLevel > 0) {
			if(blinkStart + (Settings.Blink.safetyLevel * 1000) < Minecraft.func_71386_F()) {
				releaseBlink();
				startBlinking();
			}
			packets.add(p);
		} else if(Settings.Blink.safetyLevel > 0) {
			packets.add(p);
			if(blinkStart + (Settings.Blink.safetyLevel * 1000) < Minecraft.func_71386_F())
				releaseBlink();
		} else packets.add(p);
	}

	public static void releaseBlink() {
		Settings.Enabled.blink = false;
		NetHandlerPlayClient nhpc = Minecraft.func_71410_x().field_71439_g.field_71174_a;
		for(Packet p : packets)
			nhpc.func_147297_a(p);
		packets.clear();
	}

	// ---------------------------------------
	// Spammer Handler
	// ---------------------------------------

	private long tsSpammer = 0;

	public void spammer() {
		if(Minecraft.func_71386_F() - tsSpammer > Settings.Delay.spammer) {
			GuiNewChat gnc = Minecraft.func_71410_x().field_71456_v.func_146158_b();
			if(gnc.func_146238_c().size() == 0) Maucros.printChatError("Send a chat message to activate spammer!");
			else {
				String spam = (String) gnc.func_146238_c().get(gnc.func_146238_c().size() - 1);
				host.sendChat(spam);
			}
			tsSpammer = Minecraft.func_71386_F();
		}
	}

	// ---------------------------------------
	// Fly Handler
	// ---------------------------------------

	public static void fly() {
		if(!Settings.Enabled.fly) return;
		EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;
		if(!Minecraft.func_71410_x().field_71415_G) {
			if(Settings.Fly.realFly) p.field_70181_x = 0;
			return;
		}
		GameSettings gs = Minecraft.func_71410_x().field_71474_y;
		double mX, mY, mZ, extra = 0;
		if(Settings.Fly.realFly) {
			p.field_70139_V = 0;
			p.func_70031_b(false);
		} else extra = (p.func_70051_ag() ? (Settings.Fly.getRealSpeed() / 5) : 0) - (p.func_70093_af() ? (Settings.Fly.getRealSpeed() / 5) : 0);
		mX = p.field_70159_w;
		mY = p.field_70181_x;
		mZ = p.field_70179_y;
		float yaw = p.field_70177_z % 360;
		if(Keyboard.isKeyDown(gs.field_74351_w.func_151463_i())) {
			if(Keyboard.isKeyDown(gs.field_74366_z.func_151463_i())) {
				yaw += 135;
				if(yaw > 360) yaw -= 360;
			} else if(Keyboard.isKeyDown(gs.field_74370_x.func_151463_i())) {
				yaw += 45;
				if(yaw > 360) yaw -= 360;
			} else {
				yaw += 90;
				if(yaw > 360) yaw -= 360;
			}
			mX = Math.cos(Math.toRadians(yaw)) * (Settings.Fly.getRealSpeed() + extra);
			mZ = Math.sin(Math.toRadians(yaw)) * (Settings.Fly.getRealSpeed() + extra);
		} else if(Keyboard.isKeyDown(gs.field_74368_y.func_151463_i())) {
			if(Keyboard.isKeyDown(gs.field_74366_z.func_151463_i())) {
				yaw -= 135;
				if(yaw > 360) yaw += 360;
			} else if(Keyboard.isKeyDown(gs.field_74370_x.func_151463_i())) {
				yaw -= 45;
				if(yaw > 360) yaw += 360;
			} else {
				yaw -= 90;
				if(yaw > 360) yaw += 360;
			}
			mX = Math.cos(Math.toRadians(yaw)) * (Settings.Fly.getRealSpeed() + extra);
			mZ = Math.sin(Math.toRadians(yaw)) * (Settings.Fly.getRealSpeed() + extra);
		} else if(Keyboard.isKeyDown(gs.field_74366_z.func_151463_i())) {
			mX = -Math.cos(Math.toRadians(yaw)) * (Settings.Fly.getRealSpeed() + extra);
			mZ = -Math.sin(Math.toRadians(yaw)) * (Settings.Fly.getRealSpeed() + extra);
		} else if(Keyboard.isKeyDown(gs.field_74370_x.func_151463_i())) {
			mX = Math.cos(Math.toRadians(yaw)) * (Settings.Fly.getRealSpeed() + extra);
			mZ = Math.sin(Math.toRadians(yaw)) * (Settings.Fly.getRealSpeed() + extra);
		} else if(Settings.Fly.realFly) {
			mX = 0;
			mZ = 0;
		}
		if(Settings.Fly.realFly) {
			if(Keyboard.isKeyDown(gs.field_74314_A.func_151463_i())) {
				if(Keyboard.isKeyDown(gs.field_74311_E.func_151463_i()))
					mY = 0;
				else mY = Settings.Fly.getRealSpeed();
			} else if(Keyboard.isKeyDown(gs.field_74311_E.func_151463_i()))
				mY = -Settings.Fly.getRealSpeed();
			else mY = 0;
		} else if(gs.field_74314_A.func_151468_f()) if(Settings.Fly.jumpHeight == 0) mY = Settings.Fly.getRealSpeed() * 2;
		else mY = Settings.Fly.jumpHeight;
		if(Settings.Fly.nofall) Minecraft.func_71410_x().field_71439_g.field_70122_E = true;
		p.func_70016_h(mX, mY, mZ);
	}

	// ---------------------------------------
	// Attack Handler
	// ---------------------------------------

	private long tsAutoattack = 0;

	public void autoattack() {
		if(Minecraft.func_71386_F() - tsAutoattack > Settings.Autoattack.delay) {
			EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;
			PlayerControllerMP pc = Minecraft.func_71410_x().field_71442_b;
			MovingObjectPosition moprt = p.func_70614_a(pc.func_78757_d(), 1);
			if(moprt != null && moprt.field_72308_g != null) pc.func_78764_a(p, moprt.field_72308_g);
			else if(Minecraft.func_71410_x().field_71442_b.func_78758_h() && moprt != null && moprt.field_72310_e != -1) {
				pc.func_78743_b(moprt.field_72311_b, moprt.field_72312_c, moprt.field_72309_d, moprt.field_72310_e);
				p.func_71038_i();
			} else KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151463_i(), true);
			tsAutoattack = Minecraft.func_71386_F();
		}
	}

	private long tsAutouse = 0;

	public void autouse() {
		if(Minecraft.func_71386_F() - tsAutouse > Settings.Delay.autouse) {
			EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;
			PlayerControllerMP pc = Minecraft.func_71410_x().field_71442_b;
			MovingObjectPosition moprt = p.func_70614_a(pc.func_78757_d(), 1);
			if(moprt != null && !p.field_70170_p.func_147439_a(moprt.field_72311_b, moprt.field_72312_c, moprt.field_72309_d).func_149688_o().equals(Material.field_151579_a)) pc.func_78760_a(p, p.field_70170_p, p.field_71071_by.func_70448_g(), moprt.field_72311_b,
					moprt.field_72312_c, moprt.field_72309_d, moprt.field_72310_e, moprt.field_72307_f);
			else if(p.field_71071_by.func_70448_g() != null) pc.func_78769_a(p, p.field_70170_p, p.field_71071_by.func_70448_g());
			tsAutouse = Minecraft.func_71386_F();
		}
	}

	// ---------------------------------------
	// Autosoup Handler
	// ---------------------------------------

	private volatile boolean souping = false;
	private volatile boolean refilling = false;
	private long tsAutosoup = 0;

	public void autosoup() {
		if(Minecraft.func_71386_F() - tsAutosoup < Settings.Autosoup.delay || souping) return;
		tsAutosoup = Minecraft.func_71386_F();
		EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;
		if(!checkHotbar() && p.func_110143_aJ() < 14) {
			souping = true;
			Thread t = new Thread() {
				@Override
				public void run() {
					if(Settings.Autosoup.makeseemlegit && refilling) { souping = false; return; }
					EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;
					int prevItem = p.field_71071_by.field_70461_c;
					for(int i = 0; i < 9; i++) {
						if(Settings.Autosoup.makeseemlegit) {
							if(i != 8 && new Random().nextInt(10) == 4) i++;
						}
						if(p.field_71071_by.func_70301_a(i) != null && p.field_71071_by.func_70301_a(i).func_77973_b() != null && p.field_71071_by.func_70301_a(i).field_77994_a != 0 && p.field_71071_by.func_70301_a(i).func_77973_b().equals(Items.field_151009_A)) {
							p.field_71071_by.field_70461_c = i;
							try {
								Thread.sleep(20);
							} catch(InterruptedException e) {
								e.printStackTrace();
							}
							Minecraft.func_71410_x().field_71442_b.func_78769_a(p, p.field_70170_p, p.field_71071_by.func_70448_g());
							try {
								Thread.sleep(20);
							} catch(InterruptedException e) {
								e.printStackTrace();
							}
							p.field_71071_by.field_70461_c = prevItem;
							break;
						}
					}
					checkHotbar();
					souping = false;
				}
			};
			t.setName("Souper Thread");
			t.start();
		}
	}

	private boolean checkHotbar() {
		EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;
		for(int i = 0; i < 10; i++) {

			if(i == 9) {
				if(!refilling) refill();
				return true;
			} else if(p.field_71071_by.func_70301_a(i) != null && p.field_71071_by.func_70301_a(i).func_77973_b() != null && p.field_71071_by.func_70301_a(i).field_77994_a != 0 && p.field_71071_by.func_70301_a(i).func_77973_b().equals(Items.field_151009_A)) return false;
		}
		return false;
	}

	private void refill() {
		refilling = true;
		Thread t = new Thread() {
			@Override
			public void run() {
				EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;
				int prevItem = p.field_71071_by.field_70461_c;
				int amountOfSoupSlots = 0;
				for(int i = 0; i < 9; i++) {
					if(p.field_71071_by.func_70301_a(i) == null) amountOfSoupSlots++;
					else if(p.field_71071_by.func_70301_a(i).func_77973_b() != null && p.field_71071_by.func_70301_a(i).field_77994_a != 0) {
						if(p.field_71071_by.func_70301_a(i).func_77973_b().equals(Items.field_151054_z)) {
							p.field_71071_by.field_70461_c = i;
							try {
								Thread.sleep(70);
							} catch(InterruptedException e) {
								e.printStackTrace();
							}
							p.func_71040_bB(true);
							try {
								Thread.sleep(70);
							} catch(InterruptedException e) {
								e.printStackTrace();
							}
							amountOfSoupSlots++;
						}
					} else amountOfSoupSlots++;
				}
				int transferred = 0;
				if(Settings.Autosoup.makeseemlegit) {
					boolean[] checked = new boolean[27];
					Arrays.fill(checked, false);
					for(int l = 9; l < 36; l++) {
						Random r = new Random();
						int i = r.nextInt(27) + 9;
						while(checked[i - 9])
							i = r.nextInt(27) + 9;
						checked[i - 9] = true;
						if(p.field_71071_by.func_70301_a(i) != null && p.field_71071_by.func_70301_a(i).func_77973_b() != null && p.field_71071_by.func_70301_a(i).field_77994_a != 0 && p.field_71071_by.func_70301_a(i).func_77973_b().equals(Items.field_151009_A)) {
							p.field_71069_bz.func_82846_b(p, i); // Shift+Click
							p.field_71174_a.func_147297_a(new C0EPacketClickWindow(0, i, 0, 1, p.field_71071_by.field_70462_a[i], (short) i));
							transferred++;
							if(transferred == amountOfSoupSlots) break;
							try {
								Thread.sleep(250);
							} catch(InterruptedException e) {
								e.printStackTrace();
							}
						}
					}
				} else for(int i = 9; i < 36; i++) {
					if(p.field_71071_by.func_70301_a(i) != null && p.field_71071_by.func_70301_a(i).func_77973_b() != null && p.field_71071_by.func_70301_a(i).field_77994_a != 0 && p.field_71071_by.func_70301_a(i).func_77973_b().equals(Items.field_151009_A)) {
						p.field_71069_bz.func_82846_b(p, i); // Shift+Click
						p.field_71174_a.func_147297_a(new C0EPacketClickWindow(0, i, 0, 1, p.field_71071_by.field_70462_a[i], (short) i));
						transferred++;
						if(transferred == amountOfSoupSlots) break;
						try {
							Thread.sleep(250);
						} catch(InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
				refilling = false;
				p.field_71071_by.field_70461_c = prevItem;
			}
		};
		t.setName("Refill thread");
		t.start();
	}

	// ---------------------------------------
	// Attack Handler
	// ---------------------------------------

	private long tsAttackaura = 0;

	public void attackaura() {
		if(Minecraft.func_71386_F() - tsAttackaura > Settings.FandA.delay) {
			EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;

			List<Entity> entities = getEntitiesAABB(EntityFireball.class, Settings.FandA.range);
			if(Settings.FandA.attackmonsters) entities.addAll(getEntitiesAABB(EntityMob.class, Settings.FandA.range));
			if(Settings.FandA.attackpassives) {
				entities.addAll(getEntitiesAABB(EntityAmbientCreature.class, Settings.FandA.range));
				entities.addAll(getEntitiesAABB(EntityAnimal.class, Settings.FandA.range));
				entities.addAll(getEntitiesAABB(EntityWaterMob.class, Settings.FandA.range));
			}
			if(Settings.FandA.attackplayers) {
				for(Entity e : getEntitiesAABB(EntityOtherPlayerMP.class, Settings.FandA.range)) {
					EntityOtherPlayerMP op = (EntityOtherPlayerMP) e;
					if(!Settings.FandA.isAFriend(op.func_70005_c_())) entities.add(op);
				}
			}

			if(entities.size() > 0) p.func_71038_i();
			for(Entity e : entities)
				Minecraft.func_71410_x().field_71442_b.func_78764_a(p, e);

			tsAttackaura = Minecraft.func_71386_F();
		}
	}

	private List<Entity> getEntitiesAABB(Class<?> c, double range) {
		EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;
		List<?> l = p.field_70170_p.func_72872_a(c, AxisAlignedBB.func_72330_a(p.field_70165_t - range, p.field_70163_u - range, p.field_70161_v - range, p.field_70165_t + range, p.field_70163_u + range, p.field_70161_v + range));
		List<Entity> rtrn = new ArrayList<Entity>();
		for(Object o : l)
			if(o instanceof Entity) rtrn.add((Entity) o);
		return rtrn;
	}

}
