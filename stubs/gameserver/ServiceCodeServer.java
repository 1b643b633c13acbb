package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.zip.CRC32;

/**
 * Stand-in for the game's server, which is not rebuilt: it gives out service codes for
 * CDT_ServiceStartup. It runs on loopback and answers each request on /service with a fresh code:
 * 32 lowercase hex characters where characters 2, 6, ..., 30 are the CRC32 hex of the salt
 * followed by characters 1, 5, ..., 29. Its default salt is the engine stand-in's
 * getServiceStartup4.
 *
 * Start: java -cp target/classes gameserver.ServiceCodeServer [port, default 8080] [salt]
 */
public class ServiceCodeServer
{
	public static final String SALT = "standin-salt-";

	private final HttpServer m_poServer;
	private final SecureRandom m_poRandom = new SecureRandom();

	public ServiceCodeServer(int i_iPort, final String i_szSalt) throws IOException
	{
		m_poServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), i_iPort), 0);
		m_poServer.createContext("/service", new HttpHandler()
		{
			public void handle(HttpExchange io_poExchange) throws IOException
			{
				byte[] aBytes = (newCode(i_szSalt) + "\n").getBytes("US-ASCII");
				io_poExchange.sendResponseHeaders(200, aBytes.length);
				OutputStream poBody = io_poExchange.getResponseBody();
				poBody.write(aBytes);
				poBody.close();
			}
		});
		m_poServer.start();
	}

	public int getPort()
	{
		return m_poServer.getAddress().getPort();
	}

	public void stop()
	{
		m_poServer.stop(0);
	}

	private String newCode(String i_szSalt)
	{
		char[] acCode = new char[32];
		for (int iIndex = 0; iIndex < 32; iIndex++)
			acCode[iIndex] = Character.forDigit(m_poRandom.nextInt(16), 16);
		StringBuilder szChecked = new StringBuilder(i_szSalt);
		for (int iIndex = 1; iIndex < 32; iIndex += 4)
			szChecked.append(acCode[iIndex]);
		CRC32 oChecksum = new CRC32();
		oChecksum.update(szChecked.toString().getBytes());
		String szCRC = String.format("%08x", oChecksum.getValue());
		for (int iIndex = 0; iIndex < 8; iIndex++)
			acCode[2 + 4 * iIndex] = szCRC.charAt(iIndex);
		return new String(acCode);
	}

	public static void main(String[] args) throws IOException
	{
		int iPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		ServiceCodeServer poServer = new ServiceCodeServer(iPort, args.length > 1 ? args[1] : SALT);
		System.out.println("service code server on http://localhost:" + poServer.getPort() + "/service");
	}
}
