package net.jalrovio.Maucros.Misc;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;

import net.jalrovio.MauLib.io.TFReader;

public class MaucrosLicensor {
	private static boolean licenced = false, ksd = true;
	
	public static boolean isKillswitched() {
		return ksd;
	}
	
	public static boolean isLicenced() {
		return licenced;
	}
	
	public static boolean check() {
		return licenced & !ksd;
	}
	
	public static void query() throws UnknownHostException, IOException {
		Charset utf8 = Charset.forName("UTF-8");
		String version = "1.4";
		Socket s = new Socket(System.getProperty("maucros.licence.host", "license.example"), 29352);
		OutputStream out = s.getOutputStream();
		InputStream in = s.getInputStream();
		byte[] b = version.getBytes(utf8);
		out.write(b.length);
		out.write(b);
		int response = in.read();
		if (response == 0) {
			ksd = false;
		}
		File f = new File(System.getProperty("user.dir") + File.separator + "config" + File.separator + "Maucros" + File.separator + "maucros.maulicence");
		if (!f.getParentFile().exists()) {
			f.getParentFile().mkdirs();
		}
		if (!f.exists()) {
			out.write(125);
			out.write(125);
			s.close();
			return;
		}
		List<String> licFile = new TFReader(f).getArray();
		if (licFile == null || licFile.size() < 1) {
			out.write(125);
			out.write(125);
			s.close();
			return;
		}
		String licence = licFile.get(0), lmac;
		NetworkInterface network = null;
		for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			if (ni.isUp() && !ni.isVirtual() && !ni.isLoopback() && !ni.isPointToPoint()) {
				network = ni;
				break;
			}
		}
		if (network == null) {
			out.write(125);
			out.write(125);
			s.close();
			throw new SocketException("No valid network interfaces found!");
		}
		byte[] mac = network.getHardwareAddress();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < mac.length; i++) {
			sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));
		}
		lmac = sb.toString();
		b = licence.getBytes(utf8);
		out.write(b.length);
		// A length byte of 125 is followed by an extra 1 so it is not taken for the 125 terminator
		if (b.length == 125) {
			out.write(1);
		}
		out.write(b);
		b = lmac.getBytes(utf8);
		out.write(b.length);
		out.write(b);
		response = in.read();
		s.close();
		if (response == 0) {
			licenced = true;
		}
	}
}
