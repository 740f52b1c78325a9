/*
 * Keeps ads in memory grouped by scene string, persists them to one protobuf data file, and stores
 * preloaded images under names derived by hashing each ad's first image URL. init loads the file
 * once in a TaskRunner task, then deletes image files that no cached ad refers to. saveAds caps
 * each known scene's list at a configured limit, queues image downloads for splash and popup ads
 * and writes a fresh snapshot. fetchAd rotates the served ad to the front of its list and also
 * triggers a save, so the file follows serving order. Loading, saving and image downloads are all
 * submitted as TaskRunner tasks.
 */
package app.shop.ad;

import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import adproto.AdItem;
import adproto.AdMaterial;
import adproto.AdPayload;

import com.google.protobuf.InvalidProtocolBufferException;
import com.elbebex.shop.advertise.config.ShopAdConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.settings.AppContext;

import digest.HashUtils;

import engine.TaskEngine;

import com.bumptech.glide.Glide;

import runner.TaskRunner;

import util.FileUtils;
import log.Logger;

public class AdCache {
    // 存储目录
    public final String rootDir;
    public final String imageDir;
    /**
     * Maps a scene string to its ads; the lists are copy-on-write, so the save and cleanup
     * snapshots can iterate them while other threads add or rotate entries.
     */
    public final ConcurrentHashMap<String, CopyOnWriteArrayList<AdItem>> adsByScene;
    /**
     * Set by the first init call, so later calls do not load the data file again.
     */
    public boolean initialized;

    public AdCache() {
        // The root is the app files dir plus pzshop/ad/ with a trailing separator, so getDataFile
        // and getImageFile can append names directly.
        rootDir = AppContext.getContext().getFilesDir().getAbsolutePath() + File.separator + "pzshop" + File.separator + "ad" + File.separator;
        imageDir = rootDir + "image" + File.separator;
        adsByScene = new ConcurrentHashMap<>();
        initialized = false;
    }

    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        // Loading is asynchronous, so a fetchAd that runs before the task finishes finds no ads.
        TaskRunner.submit(this::loadDiskCache);
    }

    private Object loadDiskCache(TaskEngine.TaskParams params) {
        List<AdItem> ads = readAds();
        if (ads != null) {
            for (AdItem ad : ads) {
                String scene = ad.getScene();
                CopyOnWriteArrayList<AdItem> cacheList = adsByScene.get(scene);
                if (cacheList == null) {
                    cacheList = new CopyOnWriteArrayList<>();
                }
                // Loaded items are appended to any list already present without the scene limits
                // that addToCache applies, so a file holding five splash ads yields five entries.
                cacheList.add(ad);
                adsByScene.put(scene, cacheList);
            }

            Set<Map.Entry<String, CopyOnWriteArrayList<AdItem>>> entries = adsByScene.entrySet();
            for (Map.Entry<String, CopyOnWriteArrayList<AdItem>> entry : entries) {
                List<AdItem> list = entry.getValue();
                Logger.log("100000-, 缓存初始化完成 场景：" + entry.getKey() + " 数量：" + list.size());
            }

            // 清理过期图片缓存
            cleanExpiredImages();
        }
        return "";
    }

    public void saveAds(final List<AdItem> ads) {
        if (ads == null || ads.isEmpty()) {
            return;
        }
        TaskRunner.submit(params -> cacheAdList(ads, params));
    }

    private Object cacheAdList(List<AdItem> ads, TaskEngine.TaskParams params) {
        for (AdItem ad : ads) {
            String scene = ad.getScene();
            // Only these three scenes are cached, each with its own limit from ShopAdConfig; an
            // item with any other scene is neither cached nor preloaded.
            if ("splash".equals(scene)) {
                addToCache(ad, ShopAdConfig.i().n());
            } else if ("popup".equals(scene)) {
                addToCache(ad, ShopAdConfig.i().l());
            } else if ("feed".equals(scene)) {
                addToCache(ad, ShopAdConfig.i().j());
            }

            // 预下载图片，只下载闪屏 插屏的图片
            if (isPreloadType(ad)) {
                preloadImage(ad);
            }
        }
        // 异步缓存本地
        saveCacheAsync();
        return "";
    }

    public final void addToCache(AdItem ad, int limit) {
        String scene = ad.getScene();
        // Limits below 1 are raised to 1.
        int capacity = limit > 1 ? limit : 1;
        CopyOnWriteArrayList<AdItem> cacheList = adsByScene.get(scene);
        if (cacheList == null) {
            cacheList = new CopyOnWriteArrayList<>();
        } else if (cacheList.size() >= capacity) {
            // At most one item is evicted per add, from the front: with capacity 3 and [a, b, c],
            // adding d gives [b, c, d]. Because fetchAd moves served ads to the front, the most
            // recently served ad is evicted next, and a list already longer than capacity keeps
            // its length.
            cacheList.remove(0);
        }
        cacheList.add(ad);
        // Needed to register a newly created list; for an existing list it stores the same
        // reference again.
        adsByScene.put(scene, cacheList);

        Logger.log("100000-, 检查缓存数量3 场景：" + ad.getScene() + " 数量：" + cacheList.size() + " 限制：" + capacity);
    }

    public final boolean isPreloadType(AdItem ad) {
        if (ad == null) {
            return false;
        }
        return "splash".equals(ad.getScene())
                || "popup".equals(ad.getScene());
    }

    public final void cleanExpiredImages() {
        // 拷贝当前内存中所有缓存的广告，提取出使用的图片集合
        List<AdItem> copyAds = new ArrayList<>();
        Set<Map.Entry<String, CopyOnWriteArrayList<AdItem>>> entries = adsByScene.entrySet();
        for (Map.Entry<String, CopyOnWriteArrayList<AdItem>> entry : entries) {
            List<AdItem> list = entry.getValue();
            copyAds.addAll(list);
        }
        // With nothing in memory no file is deleted, so images survive when the data file is
        // missing or empty.
        if (copyAds.isEmpty()) {
            return;
        }

        // 清理无效图片
        File imageDirectory = new File(imageDir);
        if (!sorcery.FileUtils.fileExists(imageDirectory.getAbsolutePath())) {
            Logger.log("100000-, 清理过期图片：图片目录不存在");
            return;
        }
        try {
            File[] fileList = imageDirectory.listFiles();
            if (fileList == null || fileList.length == 0) {
                Logger.log("100000-, 清理过期图片：图片数量为空");
                return;
            }

            int count = 0;
            for (File file : fileList) {
                // An image is kept only if its file name equals the hash of some cached ad's first
                // image URL.
                if (isOrphanFile(file.getName(), copyAds)) {
                    file.delete();
                    count++;
                }
            }

            Logger.log("100000-, 清理过期图片完成 删除数量： " + count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every ad's URL is hashed again for each file, so cost grows with files times ads. An empty
     * hash never matches, and a null or empty list marks every name as orphaned.
     */
    public final boolean isOrphanFile(final String name, final List<AdItem> ads) {
        if (ads == null || ads.isEmpty()) {
            return true;
        }
        for (AdItem ad : ads) {
            final String url = getFirstImageUrl(ad);
            final String md5 = hashUrl(url);
            if (!TextUtils.isEmpty(md5) && md5.equals(name)) {
                return false;
            }
        }
        return true;
    }

    public final void saveCacheAsync() {
        TaskRunner.submit(this::saveToDisk);
    }

    private Object saveToDisk(TaskEngine.TaskParams params) {
        // An empty map skips the write, leaving the earlier file content in place.
        if (adsByScene.isEmpty()) {
            return "";
        }
        // 拷贝当前内存中所有缓存的广告，保存到本地
        List<AdItem> copyAds = new ArrayList<>();
        Set<Map.Entry<String, CopyOnWriteArrayList<AdItem>>> entries = adsByScene.entrySet();
        for (Map.Entry<String, CopyOnWriteArrayList<AdItem>> entry : entries) {
            List<AdItem> list = entry.getValue();
            copyAds.addAll(list);
        }
        try {
            // All scenes are flattened into one payload; loadDiskCache regroups the items by each
            // item's scene.
            AdPayload payload = AdPayload.newBuilder().addAllItems(copyAds).build();
            String filename = getDataFile().getAbsolutePath();
            FileUtils.writeBytes(filename, payload.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("100000-, 转json失败 " + e.getMessage());
        }
        return "";
    }

    /**
     * Blocks until Glide finishes; Integer.MIN_VALUE for both sizes is Glide's original-size
     * marker. Returns null for an empty URL or when the download throws.
     */
    @WorkerThread
    public final File downloadImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        File file = null;
        try {
            file = (File) Glide.with(AppContext.getApplicationContext()).load(url).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    private Object cacheImage(String imageUrl, AdItem ad, TaskEngine.TaskParams params) {
        // 下载图片到本地
        File image = downloadImage(imageUrl);
        if (image != null && sorcery.FileUtils.fileExists(image.getAbsolutePath())) {
            // 下载好以后按哈希名保存到图片目录
            boolean success = FileUtils.copyFile(image, getImageFile(hashUrl(imageUrl)));
            if (success) {
                Logger.log("100000-, 缓存成功 " + ad.getScene() + " " + imageUrl);
            }
        }
        return "";
    }

    public void preloadImage(AdItem ad) {
        if (ad == null) {
            return;
        }
        final String url = getFirstImageUrl(ad);
        String localPath = getLocalPath(ad);
        // A preloaded image is recognised only by its hashed file existing; only then is the
        // download skipped.
        if (!TextUtils.isEmpty(localPath) && sorcery.FileUtils.fileExists(localPath)) {
            // 本地存在
            Logger.log("100000-, 本地图片存在 " + ad.getScene());
            return;
        }

        Logger.log("100000-, 开始缓存图片 " + ad.getScene() + " " + url);
        // 开始下载
        TaskRunner.submit(params -> cacheImage(url, ad, params));
    }

    public AdItem fetchAd(String key) {
        List<AdItem> cacheList = adsByScene.get(key);
        if (cacheList == null || cacheList.isEmpty()) {
            Logger.log("100000-, fetchCache 场景：" + key + " 缓存数量：" + 0);
            return null;
        }
        Logger.log("100000-, fetchCache 场景：" + key + " 缓存数量：" + cacheList.size());
        // Serves the last ad and moves it to the front, rotating the list: [a, b, c] returns c and
        // becomes [c, a, b], and the next call returns b. The new order is saved asynchronously.
        AdItem ad = cacheList.remove(cacheList.size() - 1);
        cacheList.add(0, ad);
        saveCacheAsync();
        return ad;
    }

    public String getLocalPath(AdItem ad) {
        // The returned path may not exist yet; getImageFile only creates the image directory.
        final File image = getImageFile(hashUrl(getFirstImageUrl(ad)));
        return image.getAbsolutePath();
    }

    public final List<AdItem> readAds() {
        AdPayload payload = readCacheProto();
        if (payload == null) {
            // A missing or unparseable data file yields an empty list.
            return Collections.emptyList();
        }
        return payload.getItems();
    }

    public final AdPayload readCacheProto() {
        String file = getDataFile().getAbsolutePath();
        byte[] bytes = FileUtils.readBytes(file);
        // Null bytes and parse failures both lead to null.
        if (bytes != null) {
            AdPayload payload;
            try {
                payload = AdPayload.parseFrom(bytes);
                return payload;
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public final File getDataFile() {
        String filePath = rootDir + "data.cache";
        File file = new File(filePath);
        try {
            if (!file.exists()) {
                // Creates the parent directory as a side effect so a later write into it can
                // succeed.
                file.getParentFile().mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public final File getImageFile(String name) {
        String filePath = imageDir + name;
        File file = new File(filePath);
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Returns an empty string when the ad, its materials, the first material or that material's
     * URL list is absent; otherwise the first URL of the first material.
     */
    public final String getFirstImageUrl(AdItem ad) {
        if (ad == null) {
            return "";
        }
        List<AdMaterial> materials = ad.getMaterials();
        if (materials == null || materials.isEmpty()) {
            return "";
        }
        AdMaterial material = materials.get(0);
        if (material == null) {
            return "";
        }
        List<String> urls = material.getUrls();
        if (urls == null || urls.size() <= 0) {
            return "";
        }
        return urls.get(0);
    }

    public final String hashUrl(String content) {
        try {
            // The hash serves as the image file name; any exception yields an empty string.
            return HashUtils.hash(content);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
