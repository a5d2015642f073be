/*
 * Turns a NetworkCapabilities object into transport names. Null means there is no network, and a
 * network with none of the five listed transports is named "other".
 */
package connectivity;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

public class NetworkInspector {
    public ConnectivityManager connectivityManager;

    public static List<String> networkTypes(NetworkCapabilities capabilities) {
        if (capabilities == null) {
            return List.of("none");
        }
        // Indexed by the TRANSPORT_ constants, CELLULAR (0) to VPN (4).
        String[] names = {"mobile", "wifi", "bluetooth", "ethernet", "vpn"};
        List<String> types = new ArrayList<>();
        // Checks every index from 0 to 4 in order, so several transports give several names; for
        // example, wifi carried over VPN gives ["wifi", "vpn"].
        for (int transport = 0; transport < names.length; transport++) {
            if (capabilities.hasTransport(transport)) {
                types.add(names[transport]);
            }
        }
        // The "none" and "other" results are immutable List.of lists, while found names come back
        // in a mutable ArrayList.
        return types.isEmpty() ? List.of("other") : types;
    }
}
