/*
 * Pairs an event sink with an inspector; code 15 sends the current network types to the sink.
 */
package connectivity;

import channels.EventStream;

public class NetworkStateReceiver {
    public EventStream.Sink sink;
    public NetworkInspector inspector;
}
