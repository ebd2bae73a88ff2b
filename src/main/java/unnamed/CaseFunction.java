/*
 * Runs one of many no-argument actions, chosen by caseId; ids 0 to 25 have their own branches and
 * any other id runs the onboarding branch. Each branch casts the receiver to the type it expects
 * and mostly reads or writes state holders on that object, launches a coroutine in its scope, or
 * both. Case 2 is the largest: it settles pending focus-event nodes against the current focus
 * target and then empties both pending collections. Several VpnViewModel branches use retry loops
 * that re-read a state holder until its h method accepts the replacement value.
 */
package unnamed;

import kotlin.Unit;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class CaseFunction extends CompiledFunctionReference implements Function0 {
   /**
    * Chosen at construction and never changed, so every invoke on one instance runs the same
    * branch.
    */
   public final int caseId;

   /**
    * The arguments reach the superclass in a different order: flags goes second, and receiver
    * comes after owner.
    */
   public CaseFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
      super(arity, flags, owner, receiver, name, signature);
      this.caseId = caseId;
   }

   /**
    * The receiver is cast to the type the selected case needs, so pairing a caseId with a receiver
    * of another type throws ClassCastException.
    */
   @Override
   public final Object invoke() {
      // Most cases return Unit.INSTANCE. Case 0 may return null, cases 1 and 3 return a computed value,
      // and case 13 returns null for an unexpected connection state.
      switch (this.caseId) {
         // Returns null below API 29 or when ContentCaptureSessions.a finds no session. Otherwise
         // it returns the session wrapped in an sl0 along with the view and the constant 3.
         case 0:
            View view = (View)this.receiver;
            // The ContentCaptureImportance.g call needs API 30, while reading the session needs
            // only API 29, so API 29 devices skip the first step and still get a session.
            if (Build.VERSION.SDK_INT >= 30) {
               ContentCaptureImportance.g(view);
            }

            Object session;
            if (Build.VERSION.SDK_INT >= 29) {
               session = ContentCaptureSessions.a(view);
               if (session != null) {
                  session = new sl0((ContentCaptureSession)session, view, 3);
               } else {
                  session = null;
               }
            } else {
               session = null;
            }

            return session;
         case 1:
            return ((ScreenStateSource)this.receiver).getState();
         // If there is no active target, every pending event node gets Inactive. If there is an
         // attached target, its ancestors receive its state, and any pending nodes not reached
         // afterwards get Inactive. In all cases both pending collections are then emptied and the
         // e flag is cleared.
         case 2:
            xa0 inactive = xa0.Inactive;
            FocusInvalidationManager invalidationManager = (FocusInvalidationManager)this.receiver;
            x51 pendingTargets = invalidationManager.c;
            x51 pendingEvents = invalidationManager.d;
            FocusOwner focusOwner = invalidationManager.a;
            FocusTargetNode activeTarget = focusOwner.g();
            if (activeTarget == null) {
               // Walk the packed slot metadata and reset every pending event node.
               Object[] eventKeys = pendingEvents.b;
               long[] eventMetadata = pendingEvents.a;
               // The metadata is read in groups of eight one-byte slots per long, and lastGroup is
               // the index of the final group read.
               int lastGroup = eventMetadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  while (true) {
                     long slots = eventMetadata[group];
                     // Groups that fail this mask test are skipped without checking any slot.
                     if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                        // This gives 8 for every group before the last and 7 for the last. For
                        // example, with lastGroup 3 and group 1, ~(1-3) is 1 and 1>>>31 is 0, so
                        // the count is 8. At group 3, ~0 is -1, -1>>>31 is 1, and the count is 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for(int slot = 0; slot < slotCount; ++slot) {
                           // A slot is visited only when its low byte is below 128. Its key index
                           // is group*8+slot, so group 2, slot 5 reads eventKeys[21].
                           if ((slots & 255L) < 128L) {
                              ((ba0)eventKeys[(group << 3) + slot]).B(inactive);
                           }

                           // Shifting by 8 moves the next slot's byte into the low position for
                           // the test above.
                           slots >>= 8;
                        }

                        // Only the final group gives a count other than 8, so this stops the walk
                        // once that group's slots are done.
                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     ++group;
                  }
               }
            } else if (activeTarget.n) {
               if (pendingTargets.c(activeTarget)) {
                  activeTarget.U0();
               }

               xa0 targetState = activeTarget.T0();
               // This only calls kl0.b; the ancestor walk below still runs either way.
               if (!activeTarget.a.n) {
                  kl0.b("visitAncestors called on an unattached node");
               }

               // Notify ancestor event nodes; only the nearest focus target passes its own state.
               ModifierNode ancestor = activeTarget.a;
               LayoutNodeRef layoutNode = ev.S(activeTarget);
               // Counts nodes with the 0x400 bit seen so far, starting from activeTarget.a. A ba0
               // node reached while the count is 0 or 1 receives the target's own state; once a
               // second 0x400 node has been passed, later ones receive ActiveParent.
               int focusTargetCount = 0;
               while (layoutNode != null) {
                  // Layout nodes without either 0x1400 bit in this aggregate are skipped without
                  // walking their modifier nodes.
                  if ((layoutNode.F.f.d & 0x1400) != 0) {
                     for (; ancestor != null; ancestor = ancestor.e) {
                        int kindSet = ancestor.c;
                        if ((kindSet & 0x1400) != 0) {
                           if ((kindSet & 0x400) != 0) {
                              focusTargetCount++;
                           }

                           if (ancestor instanceof ba0 && pendingEvents.c(ancestor)) {
                              if (focusTargetCount <= 1) {
                                 ((ba0)ancestor).B(targetState);
                              } else {
                                 ((ba0)ancestor).B(xa0.ActiveParent);
                              }

                              // Passing ancestor to pendingEvents.l here means the Inactive sweep
                              // below no longer reaches the nodes this walk already updated.
                              pendingEvents.l(ancestor);
                           }
                        }
                     }
                  }

                  // The walk moves up one layout node at a time through v(), and restarts the
                  // modifier-node walk at that node's chain field e.
                  layoutNode = layoutNode.v();
                  if (layoutNode != null) {
                     NodeChain nodes = layoutNode.F;
                     if (nodes != null) {
                        ancestor = nodes.e;
                        continue;
                     }
                  }

                  ancestor = null;
               }

               // This repeats the group and slot scan from the no-target branch on whatever
               // pendingEvents still holds after the ancestor walk.
               Object[] remainingKeys = pendingEvents.b;
               long[] remainingMetadata = pendingEvents.a;
               int lastRemainingGroup = remainingMetadata.length - 2;
               if (lastRemainingGroup >= 0) {
                  int remainingGroup = 0;

                  while (true) {
                     long remainingSlots = remainingMetadata[remainingGroup];
                     if ((~remainingSlots << 7 & remainingSlots & -9187201950435737472L) != -9187201950435737472L) {
                        int remainingCount = 8 - (~(remainingGroup - lastRemainingGroup) >>> 31);

                        for(int remainingSlot = 0; remainingSlot < remainingCount; ++remainingSlot) {
                           if ((remainingSlots & 255L) < 128L) {
                              ((ba0)remainingKeys[(remainingGroup << 3) + remainingSlot]).B(inactive);
                           }

                           remainingSlots >>= 8;
                        }

                        if (remainingCount != 8) {
                           break;
                        }
                     }

                     if (remainingGroup == lastRemainingGroup) {
                        break;
                     }

                     ++remainingGroup;
                  }
               }
            }

            // focusOwner.d() runs when nothing is focused or when the node in focusOwner.c reports
            // Inactive after the updates above.
            if (focusOwner.g() == null || focusOwner.c.T0() == inactive) {
               focusOwner.d();
            }

            // Both collections are cleared and e is reset on every path through this case,
            // including the path where the target has n false.
            pendingTargets.b();
            pendingEvents.b();
            invalidationManager.e = false;
            return Unit.INSTANCE;
         case 3:
            return FocusTargetNode.W0(((FocusTargetReader)this.receiver).v);
         case 4:
            ((GroupCreator)this.receiver).editingGroupId.i(null);
            return Unit.INSTANCE;
         case 5:
            // This does nothing unless a group is being edited. Otherwise it maps each selected
            // ServerEntry through ServerHelpers.tagOf, keeping their order, and passes both the
            // tags and the raw selection to updateGroupServers.
            GroupCreator creator = (GroupCreator)this.receiver;
            b22 selectedServers = creator.servers;
            String groupName = (String)creator.editingGroupId.getValue();
            if (groupName != null) {
               GroupRepository repository = creator.repository;
               Iterable selected = (Iterable)selectedServers.getValue();
               ArrayList models = new ArrayList(yo.p(selected, 10));
               Iterator serverIterator = selected.iterator();

               while(serverIterator.hasNext()) {
                  models.add(ServerHelpers.tagOf((ServerEntry)serverIterator.next()));
               }

               repository.updateGroupServers(groupName, models, (List)selectedServers.getValue());
            }

            return Unit.INSTANCE;
         case 6:
            GroupCreator clearingCreator = (GroupCreator)this.receiver;
            String clearingName = (String)clearingCreator.editingGroupId.getValue();
            if (clearingName != null) {
               // Like case 5, but it passes EmptyLists.a instead of the tag list built from the
               // selection.
               clearingCreator.repository.updateGroupServers(clearingName, EmptyLists.a, (List)clearingCreator.servers.getValue());
            }

            return Unit.INSTANCE;
         case 7:
            GroupCreator removingCreator = (GroupCreator)this.receiver;
            b22 groupNameFlow = removingCreator.editingGroupId;
            String removedName = (String)groupNameFlow.getValue();
            // The edited id is cleared only after removeGroup returns, so if that call throws, the
            // id stays set.
            if (removedName != null) {
               removingCreator.repository.removeGroup(removedName);
               groupNameFlow.i(null);
            }

            return Unit.INSTANCE;
         case 8:
            b22 grantedFlow = ((VpnViewModel)this.receiver).groupsManagerShown;
            Boolean granted = Boolean.TRUE;
            // The getClass() call throws NullPointerException if the field is null, before j is
            // reached. Cases 8, 9, 12, 15, 19, 21, 22, 14 and the default branch repeat this
            // pattern.
            grantedFlow.getClass();
            grantedFlow.j(null, granted);
            return Unit.INSTANCE;
         case 9:
            b22 deniedFlow = ((VpnViewModel)this.receiver).groupsManagerShown;
            Boolean denied = Boolean.FALSE;
            deniedFlow.getClass();
            deniedFlow.j(null, denied);
            return Unit.INSTANCE;
         case 10:
            ((VpnViewModel)this.receiver).startPingAll();
            return Unit.INSTANCE;
         case 11:
            b22 resetFlow = ((VpnViewModel)this.receiver).stateFlow;

            while(true) {
               Object resetCurrent = resetFlow.getValue();
               ScreenUiState resetState = (ScreenUiState)resetCurrent;
               // copy$default with mask 8190 builds the replacement from the value just read. If h
               // rejects it, the loop reads again and retries, so the new state is always built
               // from the latest value.
               if (resetFlow.h(resetCurrent, ScreenUiState.copy$default(resetState, false, null, null, null, null, false, null, null, false, false, null, 0L, null, 8190))) {
                  return Unit.INSTANCE;
               }
            }
         case 12:
            VpnViewModel connectingModel = (VpnViewModel)this.receiver;
            // The token dialog flag is set to false only while no subscription is loading; during
            // loading this call does nothing.
            if (!(Boolean)connectingModel.subscriptionLoading.getValue()) {
               b22 hideServersFlow = connectingModel.tokenDialogShown;
               Boolean hideServers = Boolean.FALSE;
               hideServersFlow.getClass();
               hideServersFlow.j(null, hideServers);
            }

            return Unit.INSTANCE;
         case 13:
            VpnViewModel viewModel = (VpnViewModel)this.receiver;
            int ordinal = ((MainScreenState)viewModel.uiState.flow.getValue()).connection.state.ordinal();
            // Connection state ordinals 0 and 3 both go on to the connect path. Ordinals 1 and 2
            // clear the error and send DisconnectCommand. Any other ordinal is reported and
            // returns null without connecting.
            if (ordinal != 0) {
               if (ordinal == 1 || ordinal == 2) {
                  viewModel.errorFlow.i(null);
                  viewModel.sendEffect(DisconnectCommand.INSTANCE);
                  return Unit.INSTANCE;
               }

               if (ordinal != 3) {
                  StateDebug.reportUnexpectedState();
                  return null;
               }
            }

            viewModel.triedServers.clear();
            ServerEntry bestServer;
            // A best server is searched for only when there is no selected index, the screen's
            // group satisfies nn0.l against currentGroup, and either a ping job is running or
            // lastUpdated passes isFresh. Otherwise bestServer stays null and is passed to
            // ConnectCoroutine as null.
            if (viewModel.selectedIndex != null) {
               bestServer = null;
            } else {
               String selectedKey = viewModel.selectedKey;
               ScreenUiState screenState = (ScreenUiState)viewModel.stateFlow.getValue();
               if (nn0.l(screenState.group, viewModel.currentGroup)) {
                  jo0 runningPing = viewModel.pingJob;
                  if (runningPing != null && runningPing.a() || VpnViewModel.isFresh(screenState.lastUpdated)) {
                     ArrayList cachedConfigs = ((SubscriptionConfigRepository)viewModel.serverSource).cachedConfigs;
                     if (cachedConfigs != null) {
                        int capacity = MapCapacity.W(yo.p(cachedConfigs, 10));
                        // The map capacity is never below 16, whatever MapCapacity.W returns.
                        if (capacity < 16) {
                           capacity = 16;
                        }

                        LinkedHashMap groupsByName = new LinkedHashMap(capacity);
                        int index = 0;

                        for(int count = cachedConfigs.size(); index < count; ++index) {
                           Object group = cachedConfigs.get(index);
                           // Groups are keyed by name, and if two groups share a name, the later
                           // one replaces the earlier.
                           groupsByName.put(((ServerGroup)group).name, group);
                        }

                        Iterable servers = (Iterable)screenState.servers;
                        ArrayList candidates = new ArrayList();
                        Iterator candidateIterator = servers.iterator();

                        while(candidateIterator.hasNext()) {
                           Object candidate = candidateIterator.next();
                           ServerInfo info = (ServerInfo)candidate;
                           // Servers whose ping failed are dropped. With selectedKey "AUTO" every
                           // remaining server is a candidate; otherwise only those whose key
                           // matches selectedKey under nn0.l.
                           if (!info.pingState.isFailed() && (nn0.l(selectedKey, "AUTO") || nn0.l(info.key, selectedKey))) {
                              candidates.add(candidate);
                           }
                        }

                        // Pick the server whose latency entry has the lowest non-negative rank.
                        Iterator rankedIterator = candidates.iterator();
                        bestServer = null;
                        int bestRank = Integer.MAX_VALUE;

                        while(rankedIterator.hasNext()) {
                           ServerInfo rankedInfo = (ServerInfo)rankedIterator.next();
                           Iterator latencyIterator = rankedInfo.latencies.iterator();

                           while(latencyIterator.hasNext()) {
                              ServerLatency latency = (ServerLatency)latencyIterator.next();
                              Integer rank = latency.ping;
                              if (rank != null) {
                                 int rankValue = rank.intValue();
                                 // Negative pings are ignored, and because the comparison is
                                 // strict, the first entry with the lowest ping wins a tie. For
                                 // example, pings 40, -1 and 25 select the 25 entry.
                                 if (rankValue >= 0 && rankValue < bestRank) {
                                    ServerGroup rankedGroup = (ServerGroup)groupsByName.get(rankedInfo.key);
                                    ServerEntry entry;
                                    if (rankedGroup != null) {
                                       List groupServers = rankedGroup.servers;
                                       if (groupServers != null) {
                                          entry = (ServerEntry)ListHelpers.y0(latency.index, groupServers);
                                       } else {
                                          entry = null;
                                       }
                                    } else {
                                       entry = null;
                                    }

                                    // The best rank only moves when the index resolves to an
                                    // entry, so a lower ping whose group or list item is missing
                                    // cannot hide a usable higher one.
                                    if (entry != null) {
                                       bestRank = rank.intValue();
                                       bestServer = entry;
                                    }
                                 }
                              }
                           }
                        }
                     } else {
                        bestServer = null;
                     }
                  } else {
                     bestServer = null;
                  }
               } else {
                  bestServer = null;
               }
            }

            jo0 activePing = viewModel.pingJob;
            // A running ping is cancelled and the state is rewritten with mask 7423 before the
            // connect coroutine starts. The ranking above has already read that state.
            if (activePing != null && activePing.a()) {
               jo0 pingToCancel = viewModel.pingJob;
               if (pingToCancel != null) {
                  pingToCancel.b(null);
               }

               viewModel.pingJob = null;
               b22 stateToReset = viewModel.stateFlow;

               while(true) {
                  Object currentState = stateToReset.getValue();
                  ScreenUiState previousState = (ScreenUiState)currentState;
                  ScreenUiState clearedState = ScreenUiState.copy$default(previousState, false, null, null, null, null, false, null, null, false, false, null, 0L, null, 7423);
                  if (stateToReset.h(currentState, clearedState)) {
                     break;
                  }
               }
            }

            n11.B(i2.C(viewModel), viewModel.dispatcher, new ConnectCoroutine(viewModel, bestServer, null, 0), 2);
            return Unit.INSTANCE;
         case 14:
            VpnViewModel serviceModel = (VpnViewModel)this.receiver;
            UpdateInfo serviceInfo = serviceModel.availableUpdate;
            // updateDownloading is set before the coroutine starts, and only when a service state exists.
            if (serviceInfo != null) {
               b22 busyFlow = serviceModel.updateDownloading;
               Boolean busy = Boolean.TRUE;
               busyFlow.getClass();
               busyFlow.j(null, busy);
               n11.B(i2.C(serviceModel), serviceModel.dispatcher, new ServiceStateCoroutine(serviceModel, serviceInfo, null, 23), 2);
            }

            return Unit.INSTANCE;
         case 15:
            b22 loadingFlow = ((VpnViewModel)this.receiver).updateDialogShown;
            Boolean notLoading = Boolean.FALSE;
            loadingFlow.getClass();
            loadingFlow.j(null, notLoading);
            return Unit.INSTANCE;
         case 16:
            VpnViewModel pickModel = (VpnViewModel)this.receiver;
            // Records the current filter mode and selected apps so that case 17 can tell whether
            // they changed since this call.
            pickModel.appFilterOnEntry = new je1(pickModel.appFilterMode.getValue(), pickModel.selectedApps.getValue());
            return Unit.INSTANCE;
         case 17:
            VpnViewModel checkModel = (VpnViewModel)this.receiver;
            je1 pending = checkModel.appFilterOnEntry;
            // appFilterOnEntry is cleared first, so a second call without a new snapshot does nothing.
            if (pending != null) {
               checkModel.appFilterOnEntry = null;
               AppFilterMode filterMode = (AppFilterMode)checkModel.appFilterMode.getValue();
               Set packages = (Set)checkModel.selectedApps.getValue();
               // A reconnect happens only if the mode differs by reference or the app set fails
               // nn0.l against the snapshot. For example, adding one package while keeping the
               // same mode triggers reconnectIfActive.
               if (pending.a != filterMode || !nn0.l(pending.b, packages)) {
                  checkModel.reconnectIfActive();
               }
            }

            return Unit.INSTANCE;
         case 18:
            ((VpnViewModel)this.receiver).reconnectIfActive();
            return Unit.INSTANCE;
         case 19:
            b22 destinationFlow = ((VpnViewModel)this.receiver).currentTab;
            TabDestination destination = TabDestination.SETTINGS;
            destinationFlow.getClass();
            destinationFlow.j(null, destination);
            return Unit.INSTANCE;
         case 20:
            ((ErrorState)this.receiver).getClass();
            // The message holder is static on ErrorState, so the receiver is used only for the
            // getClass null check.
            ErrorState.message.i(null);
            return Unit.INSTANCE;
         case 21:
            b22 pingingFlow = ((VpnViewModel)this.receiver).noServersDialogShown;
            Boolean notPinging = Boolean.FALSE;
            pingingFlow.getClass();
            pingingFlow.j(null, notPinging);
            return Unit.INSTANCE;
         case 22:
            b22 showServersFlow = ((VpnViewModel)this.receiver).tokenDialogShown;
            Boolean showServers = Boolean.TRUE;
            showServersFlow.getClass();
            showServersFlow.j(null, showServers);
            return Unit.INSTANCE;
         case 23:
            VpnViewModel restartModel = (VpnViewModel)this.receiver;
            // compareAndSet lets only the call that flips isRunning from false to true launch
            // RestartCoroutine; further calls do nothing while the flag stays true.
            if (restartModel.isRunning.compareAndSet(false, true)) {
               n11.B(i2.C(restartModel), restartModel.dispatcher, new RestartCoroutine(restartModel, null, 4), 2);
            }

            return Unit.INSTANCE;
         case 24:
            VpnViewModel probeModel = (VpnViewModel)this.receiver;
            // A probe runs only while the tile state reports CONNECTED and the state's active flag
            // is false. Any earlier probe job is cancelled first, so at most one job is stored in
            // connectionCheckJob.
            if (((VpnStateValue)((TileStateHolder)probeModel.connectionRepository).stateSource.flow.getValue()).status == ConnectionState.CONNECTED && !((SelectionState)probeModel.stateFlow.getValue()).active) {
               jo0 previousProbe = probeModel.connectionCheckJob;
               if (previousProbe != null) {
                  previousProbe.b(null);
               }

               probeModel.connectionCheckJob = null;
               probeModel.connectionCheckJob = n11.B(i2.C(probeModel), null, new ProbeCoroutine(probeModel, 0L, null, 2), 3);
            }

            return Unit.INSTANCE;
         case 25:
            VpnViewModel refreshModel = (VpnViewModel)this.receiver;
            ScreenUiState refreshState = (ScreenUiState)refreshModel.stateFlow.getValue();
            jo0 currentPing = refreshModel.pingJob;
            boolean pinging;
            if (currentPing != null && currentPing.a()) {
               pinging = true;
            } else {
               pinging = false;
            }

            List refreshServers = refreshState.servers;
            boolean needsReload;
            // A reload is needed when the list is empty, when the group no longer satisfies nn0.l
            // against currentGroup, or when currentGroup is a LocationUnavailable.
            if (!refreshServers.isEmpty() && nn0.l(refreshState.group, refreshModel.currentGroup) && !(refreshModel.currentGroup instanceof LocationUnavailable)) {
               needsReload = false;
            } else {
               needsReload = true;
            }

            Iterable serverList = (Iterable)refreshServers;
            boolean hasReachable;
            if (serverList instanceof Collection && ((Collection)serverList).isEmpty()) {
               hasReachable = false;
            } else {
               Iterator reachableIterator = serverList.iterator();

               while(true) {
                  if (reachableIterator.hasNext()) {
                     ServerInfo candidateInfo = (ServerInfo)reachableIterator.next();
                     // A server counts as reachable only if its ping has not failed and it has an
                     // endpoint; the scan stops at the first such server.
                     if (candidateInfo.pingState.isFailed() || candidateInfo.endpoint == null) {
                        continue;
                     }

                     hasReachable = true;
                     break;
                  }

                  hasReachable = false;
                  break;
               }
            }

            NetworkSettings settings = ((NetworkPrefs)refreshModel.networkSettingsRepository).getSettings();
            PingType statePingType = refreshState.pingType;
            boolean pingTypeChanged;
            // A null ping type in the state never counts as a change.
            if (statePingType != null && statePingType != settings.pingType) {
               pingTypeChanged = true;
            } else {
               pingTypeChanged = false;
            }

            // Results older than five minutes are considered stale.
            long now = System.currentTimeMillis();
            long lastUpdated = refreshState.lastUpdated;
            byte stale;
            // A lastUpdated of 0 is never stale. With lastUpdated 1,000 ms before now, the gap of
            // 1,000 is under the 300,000 ms limit, so the results are fresh; a gap of 400,000 ms
            // marks them stale.
            if (lastUpdated > 0L && now - lastUpdated > 300000L) {
               stale = 1;
            } else {
               stale = 0;
            }

            b22 refreshFlow = refreshModel.stateFlow;

            while(true) {
               Object refreshCurrent = refreshFlow.getValue();
               ScreenUiState previous = (ScreenUiState)refreshCurrent;
               boolean showLoading;
               if (needsReload && !pinging) {
                  showLoading = true;
               } else {
                  showLoading = false;
               }

               ScreenUiState updated = ScreenUiState.copy$default(previous, true, null, refreshModel.currentGroup, null, null, false, refreshModel.selectedKey, refreshModel.selectedIndex, showLoading, false, null, 0L, null, 7738);
               if (refreshFlow.h(refreshCurrent, updated)) {
                  // Nothing more is started while a ping is running. A needed reload launches
                  // LaunchedBlock and stores it as pingJob. With reachable servers and an
                  // unchanged ping type, a full ping runs only if the results are stale; otherwise
                  // a full ping always runs.
                  if (!pinging) {
                     if (needsReload) {
                        refreshModel.pingJob = n11.B(i2.C(refreshModel), refreshModel.dispatcher, new LaunchedBlock(refreshModel, settings, null, 18), 2);
                     } else if (hasReachable && !pingTypeChanged) {
                        if (stale != 0) {
                           refreshModel.startPingAll();
                        }
                     } else {
                        refreshModel.startPingAll();
                     }
                  }

                  return Unit.INSTANCE;
               }
            }
         default:
            // The completion flag is queued with apply before onboardingDone is set to true, so
            // observers see the flag set even if the write to disk has not finished.
            OnboardingHandler onboarding = (OnboardingHandler)this.receiver;
            SharedPreferences.Editor editor = onboarding.prefsHolder.prefs.edit();
            editor.putBoolean("key_onboarding_completed", true);
            editor.apply();
            b22 doneFlow = onboarding.onboardingDone;
            Boolean done = Boolean.TRUE;
            doneFlow.getClass();
            doneFlow.j(null, done);
            return Unit.INSTANCE;
      }
   }
}
