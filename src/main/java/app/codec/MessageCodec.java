/*
 * Builds and parses binary messages whose integers are four-byte big-endian. A request is
 * assembled by encodePacket, gzip-compressed when possible, encrypted by PayloadCipher and wrapped
 * by frame; encodeSingle takes the profile and key from SessionManager. parseResponse reverses the
 * response side: version check, flag bytes, decryption, optional gunzip, then the entry walk,
 * reporting problems as negative Response codes.
 */
package app.codec;

import protocol.PayloadCipher;
import protocol.Response;
import protocol.SessionManager;

public class MessageCodec {
    private static final int VERSION = 0;

    /**
     * Layout: one count byte, the key's length and bytes, then each entry's numeric id, data
     * length and data. entries and entriesData must have equal length, and every name must parse
     * as an int. A 16-byte key and one 10-byte entry give 1 + 4 + 16 + (4 + 4 + 10) = 39 bytes.
     */
    public static byte[] encodePacket(byte[] key, String[] entries, byte[][] entriesData){
        byte[] packet;
        // The count is entries plus one, cast to a single byte, so it stays positive only up to
        // 126 entries.
        byte[] count=new byte[]{(byte)(1+entriesData.length)};
        int length=count.length;
        length+=key.length+4;
        for(byte[] data :entriesData){
            length+=4+data.length+4;
        }
        packet=new byte[length];
        System.arraycopy(count,0,packet,0,count.length);
        int pos=count.length;
        byte[] keyLength=intToBytes(key.length);
        System.arraycopy(keyLength,0,packet,pos,keyLength.length);
        pos+=keyLength.length;
        System.arraycopy(key,0,packet,pos,key.length);
        pos+=key.length;

        for(int i=0;i<entries.length;i++){
            byte[] entry=intToBytes(Integer.parseInt(entries[i]));
            System.arraycopy(entry,0,packet,pos,entry.length);
            pos+=entry.length;
            byte[] entryLength=intToBytes(entriesData[i].length);
            System.arraycopy(entryLength,0,packet,pos,entryLength.length);
            pos+=entryLength.length;
            System.arraycopy(entriesData[i],0,packet,pos,entriesData[i].length);
            pos+=entriesData[i].length;
        }
        return packet;
    }



    /**
     * Reads the first four bytes as a big-endian int, so {0, 0, 1, 2} gives 258; shorter arrays
     * throw.
     */
    public static int readInt(byte[] buffer) {
        int byteOne = (buffer[0] & 0xFF) << 24;
        int byteTwo = (buffer[1] & 0xFF) << 16;
        int byteThree = (buffer[2] & 0xFF) << 8;
        int byteFour = buffer[3] & 0xFF;
        return byteOne | byteTwo | byteThree | byteFour;
    }

    public static byte[] tryCompress(byte[] data){
        try{
            data=GzipUtil.compress(data);
        }catch (Exception e){
            // fall back to the uncompressed data
        }
        return data;
    }




    public static byte[] encodeSingle(String key, String entryName, byte[] entryData) {
        return encodeEntries(key, SessionManager.getInstance().getHeader(key), SessionManager.getInstance().getToken(), new String[]{entryName}, new byte[][]{entryData});
    }



    public static Response parseResponse(byte[] response){
        // Code -2 covers null or short input and an empty decryption. Code -1 means a version
        // mismatch and carries the bytes after the version. Code -3 means malformed entries or
        // failed decompression.
        if(response==null||response.length<4){
            return new Response(-2,null);
        }
        byte[] versionBytes=new byte[4];
        System.arraycopy(response,0,versionBytes,0,versionBytes.length);
        int version=readInt(versionBytes);
        int pos=versionBytes.length;
        if(version!=VERSION){
            int length=response.length-4;
            byte[] data=new byte[length];
            System.arraycopy(response,versionBytes.length,data,0,length);
            return new Response(-1,data);
        }
        if(response.length<6){
            return new Response(-2,null);
        }
        // Byte 4 is the compression flag, where only 1 triggers gunzip, and byte 5 is skipped
        // over; the encrypted payload starts at byte 6.
        int compressFlag=response[pos];
        ++pos;
        int reserved=response[pos];
        ++pos;
        int payloadLength=response.length-6;
        byte[] payload=new byte[payloadLength];
        System.arraycopy(response,pos,payload,0,payload.length);
        byte[] decrypted=PayloadCipher.decrypt(payload);
        if(decrypted!=null&&decrypted.length!=0){
            if(compressFlag==1){
                decrypted=GzipUtil.decompress(decrypted);
            }

            Response entity=null;
            if(decrypted!=null&&decrypted.length!=0){
                // The count is a signed byte; zero or a raw value of 128 and above leaves the loop
                // unrun, and null is returned.
                byte entryCount=decrypted[0];
                int offset=1;
                for(int i=0;i<entryCount;i++){
                    // Each entry needs at least 8 bytes for its id and length, and each declared
                    // length must fit in what remains.
                    if(decrypted.length-offset<8){
                        return new Response(-3,null);
                    }
                    byte[] entryId=new byte[4];
                    System.arraycopy(decrypted,offset,entryId,0,entryId.length);
                    offset+=entryId.length;
                    byte[] entryLength=new byte[4];
                    System.arraycopy(decrypted,offset,entryLength,0,entryLength.length);
                    offset+=entryLength.length;
                    int dataLength=readInt(entryLength);
                    if(dataLength<0||dataLength>decrypted.length-offset){
                        return new Response(-3,null);
                    }
                    byte[] entryData=new byte[dataLength];
                    System.arraycopy(decrypted,offset,entryData,0,entryData.length);
                    offset+=entryData.length;
                    // Each entry replaces the previous result, so only the last entry's data is
                    // returned; entry ids are read but never compared.
                    entity=new Response(0,entryData);
                }
            }else{
                entity=new Response(-3,null);
            }
            return entity;
        }else{
            return new Response(-2,null);
        }
    }

    public static byte[] encodeEntries(String appId, byte[] appProfile, byte[] key, String[] entries, byte[]... entriesData) {
        byte[] request=tryCompress(encodePacket(key, entries, entriesData));
        return frame(appProfile, PayloadCipher.encrypt(request));
    }

    public static byte[] frame(byte[] appProfile, byte[] encPayload) {
        // One zero byte, four length bytes, the profile, then the payload: a 3-byte profile and a
        // 20-byte payload make 28 bytes.
        byte[] packet = new byte[1+4+appProfile.length + encPayload.length];
        int pos = 0;
        packet[pos++] = (byte) (0);
        byte[] appProfileLength = intToBytes(appProfile.length);
        System.arraycopy(appProfileLength, 0, packet, pos, appProfileLength.length);
        pos += appProfileLength.length;
        System.arraycopy(appProfile, 0, packet, pos, appProfile.length);
        pos += appProfile.length;
        System.arraycopy(encPayload, 0, packet, pos, encPayload.length);
        return packet;
    }

    /**
     * Inverse of readInt: 258 becomes {0, 0, 1, 2}.
     */
    public static byte[] intToBytes(int value) {
        byte[] src = new byte[4];
        src[0] = (byte) ((value >> 24) & 0xFF);
        src[1] = (byte) ((value >> 16) & 0xFF);
        src[2] = (byte) ((value >> 8) & 0xFF);
        src[3] = (byte) (value & 0xFF);
        return src;
    }
}
