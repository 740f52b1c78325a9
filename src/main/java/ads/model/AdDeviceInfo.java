/*
 * Holds device and bid details for an ad. Strings start empty and duration and price at 0. Only
 * type has a getter, so other fields are read directly.
 */
package ads.model;

public class AdDeviceInfo {
    public String model = "";
    public int duration = 0;
    public String carrier = "";
    public String type = "";
    public String bidId = "";
    public double price = 0;

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getType() {
        return type;
    }
}
