// Adapter: p4.v_2 is okhttp3.Protocol (okhttp); f is the protocol's name.
package p4;

import okhttp3.Protocol;

public enum v_2 {
    HTTP_1_0(Protocol.HTTP_1_0),
    HTTP_1_1(Protocol.HTTP_1_1),
    SPDY_3(Protocol.SPDY_3),
    HTTP_2(Protocol.HTTP_2),
    H2_PRIOR_KNOWLEDGE(Protocol.H2_PRIOR_KNOWLEDGE),
    QUIC(Protocol.QUIC);

    public final String f;

    v_2(Protocol protocol) {
        this.f = protocol.toString();
    }
}
