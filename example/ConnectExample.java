import java.util.Properties;

import network365.agora.api.Address;
import network365.agora.api.connector.ConnectionFactory;
import network365.agora.api.extensions.sms.SMSAddress;

/**
 * Connects to the server back end on this machine, then reads an SMS address
 * and turns it into an Address and back.
 * Run with: username password SMS:number[:ton:npi]
 */
public class ConnectExample {

    public static void main(
        final String[] args) throws Exception {
        Properties settings = new Properties();
        settings.setProperty("mzone.agora.connector.host", "localhost");
        settings.setProperty("mzone.agora.connector.port", "11111");
        ConnectionFactory factory = ConnectionFactory.getInstance(settings);
        try {
            factory.openConnection(args[0], args[1]);
            System.out.println("Connected as " + args[0]);

            Address address = SMSAddress.fromString(args[2]).toAddress();
            SMSAddress read = SMSAddress.fromAddress(address);
            System.out.println("Read back " + read + ", TON " + read.getTON() + ", NPI " + read.getNPI());
        } finally {
            factory.shutdown();
        }
    }
}
