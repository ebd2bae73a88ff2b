/*
 * Packs many unrelated no-argument actions into one Function0: kind picks a branch, and target is
 * cast to the type that branch needs, so a mismatched pair fails with ClassCastException when
 * invoke runs. Each branch returns a value, builds a new object, or runs a side effect and returns
 * UnitValue.INSTANCE. The two largest branches list class path roots, indexing jar files by
 * reading their zip central directory, and drain listener slots under a lock. Every throwable,
 * checked ones included, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

public final class TargetAction implements Function0 {
    /**
     * Selects the branch in invoke; kinds 0 to 28 have their own cases, and any other value falls
     * through to the listener-draining default.
     */
    public final int kind;
    /**
     * Cast differently in each branch, so it must be the type that kind expects.
     */
    public final Object target;

    public TargetAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The wrapper is needed because branch 19 can raise IOException and URISyntaxException,
        // which invoke's signature does not declare.
        try {
            switch (this.kind) {
                case 0: {
                    ChatHelper.G((ScopeHolder) this.target);
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    return ((ScreenStateSource) this.target).P();
                }
                case 2: {
                    // Cases 2, 3 and 25 return the target itself; 2 and 3 cast it first, so a
                    // target of the wrong type fails here.
                    return (SourceRef) this.target;
                }
                case 3: {
                    return (Bounds) this.target;
                }
                case 4: {
                    return ((Handshake) this.target).peerCertificates();
                }
                case 5: {
                    return ((LegacyTextFieldState) this.target).d();
                }
                case 6: {
                    // Builds a new OffsetLayer around the source with a float argument of zero.
                    return new OffsetLayer((ObservableSource) this.target, 0.0f);
                }
                case 7: {
                    ((ClosableResource) this.target).close();
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    GroupCreator groupCreator = (GroupCreator) this.target;
                    // getClass calls in this branch act only as null checks and throw
                    // NullPointerException on null.
                    groupCreator.getClass();
                    GroupRepository groupRepository = groupCreator.repository;
                    List list = (List) groupCreator.servers.getValue();
                    DefaultIds defaultIds = DefaultIds.a;
                    groupRepository.getClass();
                    String title = TextUtil.W("").toString();
                    // The random UUID string identifies the new group and is reused below for the
                    // state update.
                    String groupId = UUID.randomUUID().toString();
                    // An empty title is replaced by the fixed default group name, the server ids
                    // come from intersecting the defaults with the current server list, and the
                    // creation time is the current wall-clock milliseconds.
                    GroupEntity groupEntity = new GroupEntity(groupId, title.length() == 0 ? "Новая группа" : title, GroupRepository.intersectIds(defaultIds, list), System.currentTimeMillis());
                    // The saved list is what Lists.plusElement returns for the current groups plus
                    // the new entity.
                    groupRepository.saveGroups(Lists.plusElement((Collection) groupRepository.groups.getValue(), groupEntity));
                    GroupState groupState = groupCreator.state;
                    groupState.getClass();
                    // Runs only after the save, passing null and the new group's id to the state.
                    groupState.j(null, groupId);
                    return UnitValue.INSTANCE;
                }
                // Writes an HTTP/2 ping with the fixed arguments shown and returns unit without
                // waiting for anything.
                case 9: {
                    ((Http2Connection) this.target).writePing(false, 2, 0);
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    return FrameUtil.h(((FrameScope) this.target).z());
                }
                case 11: {
                    // Looks up the input method service through the wrapped view's context; the
                    // view field is cast to View, so it must hold one.
                    return (InputMethodManager) ((View) ((ContentCaptureWrapper) this.target).view).getContext().getSystemService("input_method");
                }
                case 12: {
                    return ((ComposeHost) this.target).g().n;
                }
                case 13: {
                    // Creates a simple input connection on the factory's view, with the
                    // full-editor flag off.
                    return new BaseInputConnection(((InputConnectionFactory) this.target).view, false);
                }
                // Runs the holder's stored action and discards whatever it returns.
                case 14: {
                    ((ActionHolder) this.target).action.invoke();
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    return new DelegateAdapter((ListenerFactory) this.target);
                }
                // Cases 16 to 18 tear down socket resources: cancel the web socket, close its
                // writer, or close every socket stream.
                case 16: {
                    ((RealWebSocket) this.target).cancel();
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    ((WebSocketWriter) this.target).close();
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    ((SocketStreams) this.target).closeAll();
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    // Lists the roots the class loader exposes: directories from file URLs and jar
                    // archives found through their manifests, each paired with the file system.
                    ClassPathScanner classPathScanner = (ClassPathScanner) this.target;
                    ClassLoader classLoader = classPathScanner.classLoader;
                    FileSystemHolder fileSystemHolder = classPathScanner.fileSystem;
                    // An empty resource name asks the loader for every root it serves; only
                    // file-protocol URLs become directory roots, and the rest are dropped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    resources.getClass();
                    ArrayList list2 = Collections.list(resources);
                    list2.getClass();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : list2) {
                        URL url = (URL) obj;
                        url.getClass();
                        IndexedPair directoryRoot;
                        if (!ObjectUtil.l(url.getProtocol(), "file")) {
                            directoryRoot = null;
                        } else {
                            // url.toURI can throw URISyntaxException, which escapes through the
                            // outer catch.
                            directoryRoot = new IndexedPair(fileSystemHolder, PathFactory.q(new File(url.toURI())));
                        }
                        if (directoryRoot != null) {
                            arrayList.add(directoryRoot);
                        }
                    }
                    // Jars are found by their manifest entry, so a jar without a manifest is not
                    // picked up by this pass.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    resources2.getClass();
                    ArrayList list3 = Collections.list(resources2);
                    list3.getClass();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : list3) {
                        URL url2 = (URL) obj2;
                        url2.getClass();
                        String url3 = url2.toString();
                        url3.getClass();
                        IndexedPair jarRoot = null;
                        // Only jar URLs that wrap a file URL are handled; any other manifest URL
                        // yields no root.
                        if (StringSearch.z(url3, "jar:file:", false)) {
                            int lastIndexOf = url3.lastIndexOf("!", url3.length() - 1);
                            // A jar URL with no '!' separator also yields no root.
                            if (lastIndexOf != -1) {
                                // The archive path lies between the "jar:" prefix and the last
                                // '!'; for jar:file:/libs/a.jar!/META-INF/MANIFEST.MF the '!' is
                                // at index 20, and substring(4, 20) gives file:/libs/a.jar.
                                PathRef archivePath = PathFactory.q(new File(URI.create(url3.substring(4, lastIndexOf))));
                                // The handle opened here is closed on every path: the catch below
                                // closes it on failure, and the code after the try closes it on
                                // success.
                                ReadOnlyFileHandle openReadOnly = fileSystemHolder.openReadOnly(archivePath);
                                ZipIndex zipIndex;
                                try {
                                    long size = openReadOnly.size();
                                    // The end record is at least 22 bytes long, so the scan starts
                                    // 22 bytes before the end of the file, and a shorter file is
                                    // rejected.
                                    long position = size - 22L;
                                    if (position < 0L) {
                                        throw new IOException("not a zip: size=" + openReadOnly.size());
                                    }
                                    // A trailing comment adds at most 65535 bytes, so the search
                                    // stops at size - 65558; for a 100000-byte file, positions
                                    // 99978 down to 34442 are tried.
                                    long minPosition = Math.max(size - 65558L, 0L);
                                    EndRecord endRecord;
                                    int commentLength;
                                    // Scan backwards for the end of central directory record.
                                    while (true) {
                                        // A fresh reader is opened at each candidate position and
                                        // is closed in the finally block whether or not it
                                        // matches.
                                        ZipReader reader = new ZipReader(openReadOnly.i(position));
                                        try {
                                            // Compares the first four bytes with the end-record
                                            // signature; a mismatch moves the search one byte
                                            // earlier.
                                            if (reader.b() == 101010256) {
                                                int diskNumber = reader.i() & 0xffff;
                                                int directoryDisk = reader.i() & 0xffff;
                                                long entryCount = reader.i() & 0xffff;
                                                // Multi-disk archives are refused: the entry count
                                                // on this disk must equal the total, and both disk
                                                // numbers must be zero.
                                                if (entryCount != (reader.i() & 0xffff) || diskNumber != 0 || directoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the 4-byte central directory size, which is
                                                // not used.
                                                reader.skip(4L);
                                                // The offset is an unsigned 32-bit value, so it is
                                                // masked into a long to stay non-negative.
                                                long directoryOffset = reader.b() & 0xffffffffL;
                                                commentLength = reader.i() & 0xffff;
                                                endRecord = new EndRecord(entryCount, directoryOffset, commentLength);
                                                reader.k(commentLength);
                                                break;
                                            }
                                        } finally {
                                            reader.close();
                                        }
                                        // Reached only on a mismatch; the break above leaves the
                                        // loop with position still pointing at the end record.
                                        position--;
                                        if (position < minPosition) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // A zip64 locator may precede the end record and point to the real directory.
                                    long locatorPosition = position - 20L;
                                    // The 20-byte zip64 locator would sit right before the end
                                    // record; when that spot would fall at offset 0 or earlier, it
                                    // is not probed.
                                    if (locatorPosition > 0L) {
                                        ZipReader locatorReader = new ZipReader(openReadOnly.i(locatorPosition));
                                        try {
                                            // Without the locator signature, the classic end
                                            // record stands.
                                            if (locatorReader.b() == 117853008) {
                                                int zip64Disk = locatorReader.b();
                                                // The locator supplies the 64-bit offset of the
                                                // zip64 end record, and the archive must report
                                                // exactly one disk.
                                                long zip64Offset = locatorReader.c();
                                                int diskCount = locatorReader.b();
                                                if (diskCount != 1 || zip64Disk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                ZipReader zip64Reader = new ZipReader(openReadOnly.i(zip64Offset));
                                                try {
                                                    int signature = zip64Reader.b();
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected " + ZipUtil.i(101075792) + " but was " + ZipUtil.i(signature));
                                                    }
                                                    // Skips the record size and the two version fields
                                                    // (8 + 2 + 2 bytes) to reach the disk numbers.
                                                    zip64Reader.skip(12L);
                                                    int diskNumber = zip64Reader.b();
                                                    int directoryDisk = zip64Reader.b();
                                                    long entryCount = zip64Reader.c();
                                                    if (entryCount != zip64Reader.c() || diskNumber != 0 || directoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the 8-byte directory size; the next 64-bit
                                                    // value is the directory offset, which replaces the
                                                    // classic one while the comment length is kept.
                                                    zip64Reader.skip(8L);
                                                    endRecord = new EndRecord(entryCount, zip64Reader.c(), commentLength);
                                                } catch (Throwable zip64Error) {
                                                    try {
                                                        zip64Reader.close();
                                                    } catch (Throwable closeError) {
                                                        ErrorUtil.m(zip64Error, closeError);
                                                    }
                                                    throw zip64Error;
                                                }
                                                zip64Reader.close();
                                            }
                                        } catch (Throwable locatorError) {
                                            try {
                                                locatorReader.close();
                                            } catch (Throwable closeError) {
                                                ErrorUtil.m(locatorError, closeError);
                                            }
                                            throw locatorError;
                                        }
                                        locatorReader.close();
                                    }
                                    ArrayList entries = new ArrayList();
                                    // Central directory entries are read one after another from
                                    // the offset held in the end record, entryCount times.
                                    ZipReader directoryReader = new ZipReader(openReadOnly.i(endRecord.b));
                                    try {
                                        long entryCount = endRecord.a;
                                        for (long index = 0L; index < entryCount; index++) {
                                            ZipEntryHeader entry = ZipUtil.j(directoryReader);
                                            // Each entry's local header must lie before the
                                            // central directory, otherwise the whole archive is
                                            // rejected.
                                            if (entry.h >= endRecord.b) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            // Only entries that PathFilter.c accepts go into the
                                            // index.
                                            if (PathFilter.c(entry.a)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable directoryError) {
                                        try {
                                            directoryReader.close();
                                        } catch (Throwable closeError) {
                                            ErrorUtil.m(directoryError, closeError);
                                        }
                                        throw directoryError;
                                    }
                                    directoryReader.close();
                                    zipIndex = new ZipIndex(archivePath, fileSystemHolder, ZipUtil.d(entries));
                                } catch (Throwable zipError) {
                                    if (openReadOnly != null) {
                                        try {
                                            openReadOnly.close();
                                        } catch (Throwable closeError) {
                                            ErrorUtil.m(zipError, closeError);
                                        }
                                    }
                                    throw zipError;
                                }
                                // A close failure after a successful read is ignored, so the index
                                // that was built is still returned.
                                try {
                                    openReadOnly.close();
                                } catch (Throwable ignored) {
                                }
                                // The jar root pairs the finished index with
                                // ClassPathScanner.rootPath.
                                jarRoot = new IndexedPair(zipIndex, ClassPathScanner.rootPath);
                            }
                        }
                        if (jarRoot != null) {
                            arrayList2.add(jarRoot);
                        }
                    }
                    // Passes the jar roots first and the directory roots second to Lists.plus.
                    return Lists.plus(arrayList2, arrayList);
                }
                case 20: {
                    ValueCell valueCell = (ValueCell) this.target;
                    Object obj3 = valueCell.d;
                    // When d is set, it is passed together with the cell to valueCell.a.e.
                    if (obj3 != null) {
                        return valueCell.a.e(valueCell, obj3);
                    }
                    // Null is returned only if IllegalStateHelper.f returns instead of throwing.
                    IllegalStateHelper.f("Value should be initialized");
                    return null;
                }
                case 21: {
                    NotificationStyle notificationStyle = ((NotificationStyleHolder) this.target).c;
                    if (notificationStyle != null) {
                        // The style writes into a fresh empty bundle; a missing style or an empty
                        // result yields null rather than an empty bundle.
                        Bundle bundle = BundleUtil.p(new IndexedPair[0]);
                        notificationStyle.o(bundle);
                        if (!bundle.isEmpty()) {
                            return bundle;
                        }
                    }
                    return null;
                }
                case 22: {
                    return ActionUtil.y((ActionSource) this.target);
                }
                case 23: {
                    RenderHost renderHost = (RenderHost) this.target;
                    // Passes a new HostTask, built from the host and 0, to g().a, then returns
                    // straight away.
                    renderHost.g().a(new HostTask(renderHost, 0));
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    ViewController viewController = (ViewController) this.target;
                    StyleSnapshot styleSnapshot = (StyleSnapshot) BundleUtil.w(viewController, StyleKey.a);
                    viewController.z = styleSnapshot;
                    // The overscroll settings come from the snapshot's four values; a missing
                    // snapshot clears both fields to null.
                    viewController.A = styleSnapshot != null ? new EdgeOverscroll(styleSnapshot.a, styleSnapshot.b, styleSnapshot.c, styleSnapshot.d) : null;
                    return UnitValue.INSTANCE;
                }
                case 25: {
                    return this.target;
                }
                case 26: {
                    ValueLookup valueLookup = (ValueLookup) this.target;
                    // Returns null when the offset equals the sentinel constant or OffsetValue.c
                    // flags it; otherwise the offset is mapped through valueLookup.a.b. The
                    // state's value is read up to three times.
                    return ((OffsetValue) valueLookup.c.getValue()).a == 9205357640488583168L || OffsetValue.c(((OffsetValue) valueLookup.c.getValue()).a) ? null : valueLookup.a.b(((OffsetValue) valueLookup.c.getValue()).a);
                }
                case 27: {
                    return ((FocusState) this.target).c;
                }
                case 28: {
                    SuspendHandle continuation = ((ContinuationHolder) this.target).b;
                    // Resumes with Dismissed only while t() reports a SuspendedMarker; true is
                    // returned either way.
                    if (continuation.t() instanceof SuspendedMarker) {
                        continuation.resumeWith(ResultState.Dismissed);
                    }
                    return Boolean.TRUE;
                }
                default: {
                    // Any kind outside 0 to 28 lands here: under lock g, each slot's callback is
                    // applied to every occupied element of its bucket, and the whole pass repeats
                    // while mutexTask.b() returns true.
                    MutexTask mutexTask = (MutexTask) this.target;
                    do {
                        synchronized (mutexTask.g) {
                            // Flag c marks a pass in progress; the lock is reentrant, so a
                            // callback that re-enters on the same thread finds c set and skips the
                            // pass, and finally clears the flag even if a callback throws.
                            if (!mutexTask.c) {
                                mutexTask.c = true;
                                try {
                                    SlotList slotList = mutexTask.f;
                                    Object[] slots = slotList.a;
                                    int count = slotList.c;
                                    // Only the first count entries of the slot array are live.
                                    for (int index = 0; index < count; index++) {
                                        ListenerSlot listenerSlot = (ListenerSlot) slots[index];
                                        Bucket bucket = listenerSlot.g;
                                        SlotCallback callback = listenerSlot.a;
                                        Object[] elements = bucket.b;
                                        long[] metadata = bucket.a;
                                        // Metadata words hold eight control bytes each, and the
                                        // groups scanned run from 0 to metadata.length - 2.
                                        int lastGroup = metadata.length - 2;
                                        // Each metadata byte below 0x80 marks an occupied slot.
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // A group is skipped only when every byte has its
                                                // high bit set and its lowest bit clear; otherwise
                                                // its bytes are checked one by one.
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // This gives 8 for groups before lastGroup and 7 for
                                                    // lastGroup itself: with lastGroup 2, group 0 gives
                                                    // ~(-2) >>> 31 = 0, and group 2 gives ~0 >>> 31 = 1.
                                                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slotsInGroup; slot++) {
                                                        if ((word & 0xffL) < 128L) {
                                                            // The element index is group * 8 + slot, so byte 3
                                                            // of group 2 maps to element 19.
                                                            callback.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        // Brings the next control byte into the low eight
                                                        // bits.
                                                        word >>= 8;
                                                    }
                                                    // A partial group occurs only at lastGroup, so it
                                                    // ends the scan.
                                                    if (slotsInGroup != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Called on each bucket after its elements have been
                                        // visited.
                                        bucket.b();
                                    }
                                } finally {
                                    mutexTask.c = false;
                                }
                            }
                        }
                    } while (mutexTask.b());
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables both leave here as the same object, with no
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
