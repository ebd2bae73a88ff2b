/*
 * Bundles many one-argument callbacks into one function class: the kind fixed at construction
 * picks a branch of invoke, which casts the bound receiver and the argument to the types that
 * branch expects. Cases 0 and 26 act on pointer and click nodes, and cases 1 to 6 edit custom
 * server groups through GroupCreator. Case 7 forwards errors, cases 8 to 25 change VpnViewModel
 * state and its SharedPreferences-backed settings, case 27 registers a frame listener, and any
 * other kind handles a hardware key event. Most settings branches write to a store, then push the
 * re-read value into a GroupState so observers see it. Case 6 returns a count and the key branch
 * returns whether the event was handled; the others return Unit.
 */
package unnamed;

import kotlin.Unit;

import android.content.SharedPreferences;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ReceiverActionLambda extends FunctionReferenceBase implements Animator {
   /**
    * Set once at construction; 0 to 27 select a case in invoke, and any other value selects the
    * key-event branch.
    */
   public final int kind;

   /**
    * The first six arguments go to FunctionReferenceBase in a different order, with flags before
    * owner and receiver; this.receiver, which every branch casts and acts on, comes from that
    * superclass.
    */
   public ReceiverActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, flags, owner, receiver, name, signature);
      this.kind = kind;
   }

   /**
    * Both arg and receiver are cast without checks, so a kind paired with the wrong receiver or
    * argument type fails with ClassCastException.
    */
   @Override
   public final Object invoke(Object arg) {
      // Shared across branches: handled defaults to true for the key branch, and count starts at
      // 0. count is the loop index in case 5, the tally in case 6 and the fallback server count in
      // case 25. result stays null unless a branch sets it.
      boolean handled = true;
      int count = 0;
      String latencyLabel = null;
      Object result = null;
      switch(this.kind) {
      case 0: {
         boolean enabled = (Boolean)arg;
         ClickableNode session = (ClickableNode)this.receiver;
         ScatterMap jobs = session.keyPresses;
         // When the node is disabled, pending presses are cancelled only if an interaction source
         // exists, but the map is cleared, the pointer press is dropped and reset runs in either
         // case.
         if (enabled) {
            session.start();
         } else {
            if (session.interactionSource != null) {
               Object[] values = jobs.values;
               long[] control = jobs.control;
               // lastGroup is two below the control array length; if the array holds fewer than
               // two words, the scan is skipped.
               int lastGroup = control.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  while(true) {
                     long word = control[group];
                     // a group whose control bytes are all empty or deleted holds no jobs
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Earlier groups give ~negative >>> 31 = 0 and so scan 8 slots; the last
                        // group gives ~0 >>> 31 = 1 and scans 7. With lastGroup 2, groups 0 and 1
                        // scan 8 slots, group 2 scans 7, and then the loop stops.
                        int slots = 8 - (~(group - lastGroup) >>> 31);

                        for(int slot = 0; slot < slots; ++slot) {
                           // The low byte is the current slot's control byte, and a clear high bit
                           // (value below 128) marks an occupied slot; the shift by 8 below moves
                           // on to the next slot.
                           if ((word & 0xffL) < 128L) {
                              // The slot index is group * 8 + slot, so group 1 slot 3 reads
                              // values[11].
                              PressEntry job = (PressEntry)values[(group << 3) + slot];
                              // Each occupied job gets its own cancel action, launched in the
                              // session's scope.
                              ActionUtil.launch(session.getScope(), null, new CancelPressAction(session, job, null, 0), 3);
                           }

                           word >>= 8;
                        }

                        if (slots != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     ++group;
                  }
               }

               // The pointer press is kept outside the map, so it is cancelled separately, after
               // the mapped jobs.
               PressEntry mainJob = session.pointerPress;
               if (mainJob != null) {
                  ActionUtil.launch(session.getScope(), null, new CancelPressAction(session, mainJob, null, 1), 3);
               }
            }

            // Clearing comes after the cancel actions were created, and each of those already
            // holds its PressEntry.
            jobs.clear();
            session.pointerPress = null;
            session.reset();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         String groupId = (String)arg;
         GroupCreator creator = (GroupCreator)this.receiver;
         // Selecting a group only stores its id; the rename, toggle and bulk cases read this id
         // back.
         GroupState selectedGroup = creator.selectedGroup;
         selectedGroup.set(null, groupId);
         return Unit.INSTANCE;
      }
      case 2: {
         GroupEntry group = (GroupEntry)arg;
         GroupCreator creator = (GroupCreator)this.receiver;
         GroupRepository repository = creator.repository;
         String id = group.id;
         repository.deleteGroup(id);
         GroupState selectedGroup = creator.selectedGroup;
         // The selection is cleared only when the deleted group was the selected one.
         if (Intrinsics.areEqual(selectedGroup.getValue(), id)) {
            selectedGroup.clear(null);
         }

         return Unit.INSTANCE;
      }
      case 3: {
         String newName = (String)arg;
         GroupCreator creator = (GroupCreator)this.receiver;
         String selectedId = (String)creator.selectedGroup.getValue();
         // A rename needs a selected group, and a name that trims to empty is ignored.
         if (selectedId != null) {
            GroupRepository repository = creator.repository;
            GroupState groups = repository.groups;
            String trimmed = TextExtensions.trim(newName).toString();
            if (trimmed.length() != 0) {
               Iterable current = (Iterable)groups.getValue();
               ArrayList updated = new ArrayList<>(ComposeHelpers.collectionSizeOrDefault(current, 10));
               // Rebuilds the list in its original order and replaces only the selected entry
               // whose name differs. Renaming to " Work " when the name is already "Work" leaves
               // every entry unchanged.
               for (GroupEntry entry : (Iterable<GroupEntry>)current) {
                  if (entry.id.equals(selectedId) && !Intrinsics.areEqual(entry.name, trimmed)) {
                     entry = GroupEntry.copy$default(entry, trimmed, null, 13);
                  }

                  updated.add(entry);
               }

               // Saving is skipped when the rebuilt list equals the current one, so an unchanged
               // name causes no write.
               if (!updated.equals(groups.getValue())) {
                  repository.saveGroups(updated);
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 4: {
         String serverId = (String)arg;
         GroupCreator creator = (GroupCreator)this.receiver;
         GroupRepository repository = creator.repository;
         String selectedId = (String)creator.selectedGroup.getValue();
         if (selectedId != null) {
            GroupEntry group = repository.findGroup(selectedId);
            if (group != null) {
               ArrayList servers = ListUtil.toMutableList((Collection)group.servers);
               // Toggles membership: an id already in the group is removed at its first position,
               // and otherwise it is appended to the end.
               int index = servers.indexOf(serverId);
               if (index >= 0) {
                  servers.remove(index);
               } else {
                  servers.add(serverId);
               }

               // The full current server list is passed along with the new member ids.
               repository.updateGroupServers(selectedId, servers, (List)creator.servers.getValue());
            }
         }

         return Unit.INSTANCE;
      }
      case 5: {
         CountrySection diff = (CountrySection)arg;
         ArrayList servers = diff.servers;
         GroupCreator creator = (GroupCreator)this.receiver;
         GroupRepository repository = creator.repository;
         String selectedId = (String)creator.selectedGroup.getValue();
         if (selectedId != null) {
            GroupEntry group = repository.findGroup(selectedId);
            if (group != null) {
               // A set drops duplicates, so adding ids already in the group has no effect and
               // removing absent ids changes nothing.
               Set groupServers = ListUtil.toMutableSet((Iterable)group.servers);
               ArrayList changedIds = new ArrayList<>(ComposeHelpers.collectionSizeOrDefault(servers, 10));
               int size = servers.size();
               int position = 0;

               while(position < size) {
                  Object server = servers.get(position);
                  ++position;
                  changedIds.add(((ServerRef)server).id);
               }

               // When selectedCount() equals the list size, the diff ids are removed from the
               // group; otherwise they are added.
               if (diff.selectedCount() == servers.size()) {
                  // count is still 0 here, because no other branch ran in this call, so it serves
                  // as the index.
                  int changedCount = changedIds.size();

                  while(count < changedCount) {
                     Object id = changedIds.get(count);
                     ++count;
                     groupServers.remove((String)id);
                  }
               } else {
                  groupServers.addAll(changedIds);
               }

               repository.updateGroupServers(selectedId, ListUtil.toList(groupServers), (List)creator.servers.getValue());
            }
         }

         return Unit.INSTANCE;
      }
      case 6: {
         GroupEntry group = (GroupEntry)arg;
         GroupCreator creator = (GroupCreator)this.receiver;
         // Counts how many of the group's server ids match a tag among the current servers; a
         // group [a, b, x] with tags {a, b} gives 2.
         List allServers = (List)creator.servers.getValue();
         Iterable serverIterable = (Iterable)allServers;
         ArrayList knownIds = new ArrayList<>(ComposeHelpers.collectionSizeOrDefault(serverIterable, 10));
         for (ServerEntry server : (Iterable<ServerEntry>)serverIterable) {
            knownIds.add(ServerHelpers.tagOf(server));
         }

         // Tags go into a set, so each membership check is a lookup rather than a list scan.
         Set knownSet = ListUtil.toSet(knownIds);
         Iterable groupServers = (Iterable)group.servers;
         // An empty collection skips the loop; other iterables are always walked.
         if (!(groupServers instanceof Collection) || !((Collection)groupServers).isEmpty()) {
            for (String id : (Iterable<String>)groupServers) {
               // Incrementing past Integer.MAX_VALUE wraps to a negative value, which is reported
               // through throwCountOverflow; the throw null after it is reached only if that call
               // returns.
               if (knownSet.contains(id) && ++count < 0) {
                  ComposeHelpers.throwCountOverflow();
                  throw null;
               }
            }
         }

         // Unlike the other cases, this returns the boxed count rather than Unit.
         return count;
      }
      case 7: {
         ((ExceptionSink)this.receiver).handle((Throwable)arg);
         return Unit.INSTANCE;
      }
      case 8: {
         VpnScope config = (VpnScope)arg;
         VpnViewModel viewModel = (VpnViewModel)this.receiver;
         // The scope is applied only when it differs from currentGroup, and false is passed in
         // that call.
         if (!config.equals(viewModel.currentGroup)) {
            viewModel.applyConfig(config, false);
         }

         return Unit.INSTANCE;
      }
      case 9: {
         VpnScope config = (VpnScope)arg;
         VpnViewModel viewModel = (VpnViewModel)this.receiver;
         // Unlike case 8 there is no equality check: groupsManagerShown is set to false and the
         // scope applied with true, even if it equals currentGroup.
         GroupState permissionGranted = viewModel.groupsManagerShown;
         Boolean granted = Boolean.FALSE;
         permissionGranted.set(null, granted);
         viewModel.applyConfig(config, true);
         return Unit.INSTANCE;
      }
      case 10: {
         String location = (String)arg;
         VpnViewModel viewModel = (VpnViewModel)this.receiver;
         // A connect is launched only for a location that is not already in pingingLocations.
         if (!((ScreenUiState)viewModel.stateFlow.getValue()).pingingLocations.contains(location)) {
            ActionUtil.launch(ScopeUtils.scopeOf(viewModel), viewModel.dispatcher, new ConnectAction(viewModel, location, null, 7), 2);
         }

         return Unit.INSTANCE;
      }
      case 11: {
         String checkUrl = (String)arg;
         VpnViewModel viewModel = (VpnViewModel)this.receiver;
         // Switching the subscription drops state derived from the old one before the reload: good
         // servers, the ping cache, cached configs, per-group selections, custom groups and stored
         // configs.
         viewModel.selectionPrefs.saveSubscriptionToken(checkUrl);
         SharedPreferences.Editor editor = viewModel.selectionPrefs.preferences.edit();
         editor.remove("good_servers");
         editor.apply();
         ConfigStore.clearPingCache(viewModel.selectionPrefs);
         SubscriptionConfigRepository repository = (SubscriptionConfigRepository)viewModel.serverSource;
         repository.cachedConfigs = null;
         ConfigStore store = repository.preferenceStore;
         SharedPreferences preferences = store.preferences;
         // Groups are loaded before custom_groups_json is removed below. For a group id abc, the
         // keys removed are selected_location.group.abc and selected_server.group.abc.
         for (GroupEntry group : (List<GroupEntry>)store.loadGroups()) {
            String id = group.id;
            String groupKey = "group.".concat(id);
            SharedPreferences.Editor groupEditor = store.preferences.edit();
            groupEditor.remove("selected_location." + groupKey);
            groupEditor.remove("selected_server." + groupKey);
            groupEditor.apply();
         }

         SharedPreferences.Editor groupsEditor = preferences.edit();
         groupsEditor.remove("custom_groups_json");
         groupsEditor.apply();
         SharedPreferences.Editor configsEditor = preferences.edit();
         // All five config keys are removed in one editor and applied together.
         configsEditor.remove("configs_iv").remove("configs_data").remove("configs_format")
               .remove("last_fetch_timestamp").remove("current_scope");
         configsEditor.apply();
         GroupState connecting = viewModel.subscriptionLoading;
         Boolean isConnecting = Boolean.TRUE;
         // subscriptionLoading is set to true before the loader is launched, so the flag is
         // already up when the reload starts.
         connecting.set(null, isConnecting);
         ActionUtil.launch(ScopeUtils.scopeOf(viewModel), viewModel.dispatcher, new SubscriptionLoader(viewModel, null), 2);
         return Unit.INSTANCE;
      }
      case 12: {
         AppFilterMode mode = (AppFilterMode)arg;
         VpnViewModel viewModel = (VpnViewModel)this.receiver;
         AppFilterPrefs filterPrefs = (AppFilterPrefs)viewModel.appFilterRepository;
         // apply() updates SharedPreferences in memory at once, so the read just after sees the
         // new value while the disk write happens later.
         filterPrefs.preferences.edit().putString("app_filter_mode", mode.name()).apply();
         GroupState modeFlow = viewModel.appFilterMode;
         modeFlow.set(null, mode);
         GroupState appsFlow = viewModel.selectedApps;
         // The selected packages are re-read from the store after the mode write rather than
         // carried over.
         Set selectedPackages = filterPrefs.getSelectedPackages();
         appsFlow.set(null, selectedPackages);
         return Unit.INSTANCE;
      }
      case 13: {
         String packageName = (String)arg;
         VpnViewModel viewModel = (VpnViewModel)this.receiver;
         AppFilterPrefs filterPrefs = (AppFilterPrefs)viewModel.appFilterRepository;
         // Modes with ordinal 0 and 1 share the selected list, and ordinal 2 uses the bypass list.
         // Any other ordinal reports noBranchMatched and returns result, which is still null.
         int ordinal = filterPrefs.getMode().ordinal();
         String key;
         if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
               WhenErrors.noBranchMatched();
               return result;
            }

            key = "app_filter_packages_bypass";
         } else {
            key = "app_filter_packages_selected";
         }

         SharedPreferences preferences = filterPrefs.preferences;
         Set emptySet = EmptySet.INSTANCE;
         Set<String> stored = preferences.getStringSet(key, emptySet);
         // The stored set is copied into a mutable one because SharedPreferences does not allow
         // changing the set getStringSet returns; a missing key becomes an empty set.
         Set packages = ListUtil.toMutableSet((Iterable)(stored != null ? stored : emptySet));
         // Toggles the package: a present name is removed and an absent one is added.
         if (packages.contains(packageName)) {
            packages.remove(packageName);
         } else {
            packages.add(packageName);
         }

         preferences.edit().putStringSet(key, packages).apply();
         GroupState appsFlow = viewModel.selectedApps;
         Set selectedPackages = filterPrefs.getSelectedPackages();
         appsFlow.set(null, selectedPackages);
         result = Unit.INSTANCE;
         return result;
      }
      case 14: {
         DnsMode mode = (DnsMode)arg;
         VpnViewModel viewModel = (VpnViewModel)this.receiver;
         NetworkPrefs networkPrefs = (NetworkPrefs)viewModel.networkSettingsRepository;
         // DNS mode, secure DNS and LAN access changes call reconnectIfActive. Hostname, URL,
         // stats, auto-switch and ping changes below only refresh networkSettings.
         networkPrefs.preferences.edit().putString("net_dns_mode", mode.name()).apply();
         GroupState settingsFlow = viewModel.networkSettings;
         // Settings are re-read from preferences after each write rather than built from the
         // argument, so the flow shows exactly what was stored.
         NetworkSettings settings = networkPrefs.readSettings();
         settingsFlow.set(null, settings);
         viewModel.reconnectIfActive();
         return Unit.INSTANCE;
      }
      case 15: {
         SecureDnsMode mode = (SecureDnsMode)arg;
         VpnViewModel viewModel = (VpnViewModel)this.receiver;
         NetworkPrefs networkPrefs = (NetworkPrefs)viewModel.networkSettingsRepository;
         networkPrefs.preferences.edit().putString("net_secure_dns_mode", mode.name()).apply();
         GroupState settingsFlow = viewModel.networkSettings;
         NetworkSettings settings = networkPrefs.readSettings();
         settingsFlow.set(null, settings);
         viewModel.reconnectIfActive();
         return Unit.INSTANCE;
      }
      case 16: {
         String hostname = (String)arg;
         VpnViewModel viewModel = (VpnViewModel)this.receiver;
         NetworkPrefs networkPrefs = (NetworkPrefs)viewModel.networkSettingsRepository;
         networkPrefs.preferences.edit().putString("net_dot_hostname", hostname).apply();
         GroupState settingsFlow = viewModel.networkSettings;
         NetworkSettings settings = networkPrefs.readSettings();
         settingsFlow.set(null, settings);
         return Unit.INSTANCE;
      }
      case 17: {
         String url = (String)arg;
         VpnViewModel viewModel = (VpnViewModel)this.receiver;
         NetworkPrefs networkPrefs = (NetworkPrefs)viewModel.networkSettingsRepository;
         networkPrefs.preferences.edit().putString("net_doh_url", url).apply();
         GroupState settingsFlow = viewModel.networkSettings;
         NetworkSettings settings = networkPrefs.readSettings();
         settingsFlow.set(null, settings);
         return Unit.INSTANCE;
      }
      case 18: {
         boolean enabled = (Boolean)arg;
         VpnViewModel viewModel = (VpnViewModel)this.receiver;
         NetworkPrefs networkPrefs = (NetworkPrefs)viewModel.networkSettingsRepository;
         networkPrefs.preferences.edit().putBoolean("net_lan_access", enabled).apply();
         GroupState settingsFlow = viewModel.networkSettings;
         NetworkSettings settings = networkPrefs.readSettings();
         settingsFlow.set(null, settings);
         viewModel.reconnectIfActive();
         return Unit.INSTANCE;
      }
      case 19: {
         boolean enabled = (Boolean)arg;
         VpnViewModel viewModel = (VpnViewModel)this.receiver;
         NetworkPrefs networkPrefs = (NetworkPrefs)viewModel.networkSettingsRepository;
         SharedPreferences.Editor editor = networkPrefs.preferences.edit().putBoolean("net_stats_enabled", enabled);
         // Turning stats off also turns notification stats off, in the same edit.
         if (!enabled) {
            editor.putBoolean("net_notification_stats_enabled", false);
         }

         editor.apply();
         GroupState settingsFlow = viewModel.networkSettings;
         NetworkSettings settings = networkPrefs.readSettings();
         settingsFlow.set(null, settings);
         return Unit.INSTANCE;
      }
      case 20: {
         boolean enabled = (Boolean)arg;
         VpnViewModel viewModel = (VpnViewModel)this.receiver;
         NetworkPrefs networkPrefs = (NetworkPrefs)viewModel.networkSettingsRepository;
         SharedPreferences preferences = networkPrefs.preferences;
         // Notification stats can always be turned off, but are turned on only while
         // net_stats_enabled is true (default true). With stats off and enabled true nothing is
         // written, and the re-read settings stay as they were.
         if (!enabled || preferences.getBoolean("net_stats_enabled", true)) {
            preferences.edit().putBoolean("net_notification_stats_enabled", enabled).apply();
         }

         GroupState settingsFlow = viewModel.networkSettings;
         NetworkSettings settings = networkPrefs.readSettings();
         settingsFlow.set(null, settings);
         return Unit.INSTANCE;
      }
      case 21: {
         boolean enabled = (Boolean)arg;
         VpnViewModel viewModel = (VpnViewModel)this.receiver;
         NetworkPrefs networkPrefs = (NetworkPrefs)viewModel.networkSettingsRepository;
         networkPrefs.preferences.edit().putBoolean("net_auto_switch_to_auto", enabled).apply();
         GroupState settingsFlow = viewModel.networkSettings;
         NetworkSettings settings = networkPrefs.readSettings();
         settingsFlow.set(null, settings);
         return Unit.INSTANCE;
      }
      case 22: {
         PingType type = (PingType)arg;
         VpnViewModel viewModel = (VpnViewModel)this.receiver;
         NetworkPrefs networkPrefs = (NetworkPrefs)viewModel.networkSettingsRepository;
         networkPrefs.preferences.edit().putString("net_ping_type", type.name()).apply();
         GroupState settingsFlow = viewModel.networkSettings;
         NetworkSettings settings = networkPrefs.readSettings();
         settingsFlow.set(null, settings);
         // After a change to the ping method or URL, cached ping data and the shown results are
         // discarded.
         ConfigStore.clearPingCache(viewModel.selectionPrefs);
         viewModel.clearPingResults();
         return Unit.INSTANCE;
      }
      case 23: {
         String url = (String)arg;
         VpnViewModel viewModel = (VpnViewModel)this.receiver;
         NetworkPrefs networkPrefs = (NetworkPrefs)viewModel.networkSettingsRepository;
         networkPrefs.preferences.edit().putString("net_ping_url", url).apply();
         GroupState settingsFlow = viewModel.networkSettings;
         NetworkSettings settings = networkPrefs.readSettings();
         settingsFlow.set(null, settings);
         ConfigStore.clearPingCache(viewModel.selectionPrefs);
         viewModel.clearPingResults();
         return Unit.INSTANCE;
      }
      case 24: {
         TabDestination update = (TabDestination)arg;
         VpnViewModel viewModel = (VpnViewModel)this.receiver;
         GroupState configUpdate = viewModel.currentTab;
         configUpdate.set(null, update);
         return Unit.INSTANCE;
      }
      case 25: {
         String location = (String)arg;
         VpnViewModel viewModel = (VpnViewModel)this.receiver;
         // Choosing a location clears any specific index and server selection.
         viewModel.selectedKey = location;
         viewModel.selectedIndex = null;
         viewModel.selectedServer = null;
         Iterator iterator = ((Iterable)((ScreenUiState)viewModel.stateFlow.getValue()).servers).iterator();
         Object candidate;
         // Linear search for the first server whose id equals the location; candidate is null when
         // none matches.
         do {
            if (!iterator.hasNext()) {
               candidate = null;
               break;
            }

            candidate = iterator.next();
         } while(!Intrinsics.areEqual(((ServerInfo)candidate).id, location));

         ServerInfo server = (ServerInfo)candidate;
         // With no match, the analytics event reports server_count 0.
         int serverCount = server != null ? server.serverCount : count;
         Pair[] params = new Pair[2];
         params[0] = new Pair("location", location);
         Integer boxedCount = serverCount;
         params[1] = new Pair("server_count", boxedCount);
         Analytics.track("location_selected", MapFactory.mapOf(params));
         List latencies;
         ServerLatency fastest;
         if (server != null && (latencies = server.latencies) != null) {
            // Only latencies that are non-null and at least 0 count as reachable, so negative
            // values are skipped.
            ArrayList reachable = new ArrayList<>();
            for (Object latency : (Iterable)latencies) {
               Integer latencyMs = ((ServerLatency)latency).latencyMs;
               if (latencyMs != null && latencyMs.intValue() >= 0) {
                  reachable.add(latency);
               }
            }

            Iterator reachableIterator = reachable.iterator();
            Object best;
            if (!reachableIterator.hasNext()) {
               best = null;
            } else {
               // Picks the minimum latency, and ties keep the earlier entry because only a
               // strictly smaller value replaces it. [120, null, -1, 80, 80] leaves [120, 80, 80]
               // and picks the first 80.
               best = reachableIterator.next();
               if (reachableIterator.hasNext()) {
                  int bestLatency = ((ServerLatency)best).latencyMs;
                  do {
                     Object next = reachableIterator.next();
                     int nextLatency = ((ServerLatency)next).latencyMs;
                     if (bestLatency > nextLatency) {
                        best = next;
                        bestLatency = nextLatency;
                     }
                  } while(reachableIterator.hasNext());
               }
            }

            fastest = (ServerLatency)best;
         } else {
            fastest = null;
         }

         ConfigStore prefs = viewModel.selectionPrefs;
         String serverId = server != null ? server.name : null;
         Country settings;
         String settingsName;
         if (server != null && (settings = server.location) != null) {
            settingsName = settings.name;
         } else {
            settingsName = null;
         }

         // latencyLabel stays null when no reachable latency exists, and null is then saved as the
         // label.
         if (fastest != null) {
            latencyLabel = fastest.label;
            result = latencyLabel;
         }

         prefs.saveSelection(location, null, serverId, settingsName, latencyLabel, viewModel.currentGroup);
         GroupState uiState = viewModel.stateFlow;
         Object current;
         ScreenUiState updated;
         // Compare-and-set retry: if stateFlow changed between the read and the write, the copy is
         // rebuilt from the newer value, so a concurrent update is not overwritten.
         do {
            current = uiState.getValue();
            updated = ScreenUiState.copy$default((ScreenUiState)current, false, null, null, null, null, false, location, null, false, false, null, 0L,
                  null, 7999);
         } while(!uiState.compareAndSet(current, updated));

         // The effect is emitted and reconnection runs only after the state holds the new
         // location.
         viewModel.emitEffect(new LocationSelectedEvent(location));
         viewModel.reconnectIfActive();
         return Unit.INSTANCE;
      }
      case 26: {
         long position = ((PackedLong)arg).value;
         PointerInputNode session = (PointerInputNode)this.receiver;
         // Nothing is launched when no PingTarget is found for this node. Otherwise the job gets
         // the unpacked position and a callback bound to the same position.
         PingTarget target = (PingTarget)NodeLookup.find(session, TargetFilter.INSTANCE);
         if (target != null) {
            PingCallback callback = new PingCallback(session, position);
            ActionUtil.launch(session.getScope(), null, new PingJobAction(session, position, target, callback, null), 3);
         }

         return Unit.INSTANCE;
      }
      case 27: {
         Animator callback = (Animator)arg;
         ((FrameCallbackHub)this.receiver).registry.addListener(callback);
         return Unit.INSTANCE;
      }
      default: {
         // Turns a key event into text or a bound action, and returns whether it was consumed.
         KeyEvent event = ((KeyEventWrapper)arg).event;
         KeyHandler handler = (KeyHandler)this.receiver;
         EditState editState = handler.state;
         boolean allowText = handler.allowText;
         KeyText keyText;
         // Only key-down events (action 0) with a printable character produce text. getUnicodeChar
         // gives 0 for keys with no character, and 0 counts as a control character.
         if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
            DeadKeyState deadKey = handler.deadKey;
            int unicodeChar = event.getUnicodeChar();
            Integer codePoint;
            // A set high bit marks a combining-accent key: the accent is stored without the flag,
            // and no text is produced yet.
            if ((Integer.MIN_VALUE & unicodeChar) != 0) {
               deadKey.pending = unicodeChar & Integer.MAX_VALUE;
               codePoint = null;
            } else {
               Integer pending = deadKey.pending;
               if (pending != null) {
                  deadKey.pending = null;
                  // The next key is combined with the stored accent; if getDeadChar returns 0 the
                  // pair does not combine and the plain character is used. The pending accent is
                  // cleared either way.
                  int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                  Integer combined = deadChar;
                  if (deadChar == 0) {
                     combined = null;
                  }

                  codePoint = combined != null ? combined.intValue() : unicodeChar;
               } else {
                  codePoint = unicodeChar;
               }
            }

            if (codePoint != null) {
               int value = codePoint;
               // appendCodePoint writes a surrogate pair for characters outside the Basic
               // Multilingual Plane.
               String text = new StringBuilder().appendCodePoint(value).toString();
               keyText = new KeyText(text, 1);
            } else {
               keyText = null;
            }
         } else {
            keyText = null;
         }

         if (keyText != null) {
            // Emitting text also clears editState.value; when text input is not allowed, a
            // character key is reported as unhandled instead.
            if (allowText) {
               handler.emit(ComposeHelpers.singletonList(keyText));
               editState.value = null;
            } else {
               handled = false;
            }
         } else if (KeyEventCypher.typeOf(event) == 2) {
            KeyBindingEntry binding = handler.bindings.find(event);
            // Global bindings fire only when text input is allowed; other bindings fire
            // regardless.
            if (binding != null && (!binding.isGlobal || allowText)) {
               BoolRef consumed = new BoolRef();
               // consumed starts true, and the action may set it false; its final value becomes
               // the result.
               consumed.value = true;
               KeyAction action = new KeyAction(binding, handler, consumed, 15);
               ConfigState configState;
               // The builder starts from the current configState. After the action, a changed mode
               // or flags is pushed through stateCallback as a copy of the old state.
               ConfigBuilder builder = new ConfigBuilder(configState = handler.configState, handler.settings, handler.host.getStore(), editState);
               action.invoke(builder);
               if (!ConfigCompare.matches(builder.mode, configState.mode) || !Intrinsics.areEqual(builder.flags, configState.flags)) {
                  handler.stateCallback.invoke(ConfigState.copy$default(configState, builder.flags, builder.mode, 4));
               }

               FocusHolder focusHolder = handler.focusHolder;
               if (focusHolder != null) {
                  // The focus holder is marked changed after any matched binding, whether or not
                  // the state changed.
                  focusHolder.changed = true;
               }

               handled = consumed.value;
            } else {
               handled = false;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      }
   }
}
