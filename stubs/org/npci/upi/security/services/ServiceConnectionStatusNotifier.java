// Stand-in for the NPCI UPI Common Library's org.npci.upi.security.services.ServiceConnectionStatusNotifier:
// told when the CL service is bound and when it goes away. Plain stand-in of a payment SDK.
package org.npci.upi.security.services;

public interface ServiceConnectionStatusNotifier {
    void serviceConnected(CLServices services);

    void serviceDisconnected();
}
