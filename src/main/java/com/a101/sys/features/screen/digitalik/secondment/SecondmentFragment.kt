/*
 * Collects a secondment form (store, person, secondment place, start and end dates and times) and
 * sends it through the view model's assignRequest. The view model's state flow feeds the fragment:
 * it fills selectedShop, personals, sapRegisterNo and the store spinner, and a returned payload
 * opens a dialog that leaves the screen. Choosing a store rebuilds the person and secondment place
 * spinners. assignRequest later rebuilds the same filtered lists to turn spinner positions back
 * into values, so the filters in both places must stay alike. The done button first checks the
 * seven fields and then that the end date is not before the start date.
 */
package com.a101.sys.features.screen.digitalik.secondment

import com.a101.sys.features.base.BaseFragment
import android.app.AlertDialog
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.a101.sys.R
import com.a101.sys.data.model.digitalik.PersonList
import com.a101.sys.data.model.digitalik.StoreList
import com.a101.sys.databinding.CustomDateTextBinding
import com.a101.sys.databinding.CustomSpinnerBinding
import com.a101.sys.databinding.FragmentSecondmentBinding
import com.a101.sys.utils.BottomDialog
import com.a101.sys.utils.TakeDate
import com.a101.sys.utils.Timepick
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SecondmentFragment : Hilt_SecondmentFragment<FragmentSecondmentBinding>() {

    /**
     * Comes from the view state and is sent as BsPersonNo; it stays null until the state carries
     * one.
     */
    private var sapRegisterNo: String? = null
    private val viewModel: SecondmentViewModel by viewModels()
    /**
     * Holds every person for all stores, unfiltered; the store filtering happens when a store is
     * picked and again in assignRequest.
     */
    private var personals: ArrayList<PersonList?> = arrayListOf()
    /**
     * Holds the stores with the placeholder at index 0, so its indices match the market spinner's
     * positions.
     */
    private var selectedShop: ArrayList<StoreList?> = arrayListOf()


    override fun viewBindingLayout(): FragmentSecondmentBinding =
        FragmentSecondmentBinding.inflate(layoutInflater)

    /**
     * Handles every clickable view of the form. Views are matched by identity against the binding.
     */
    private val secondmentClickListener = View.OnClickListener { view ->
        when (view) {
            binding.icBack -> findNavController().navigateUp()
            binding.startDate -> {
                TakeDate(binding.startDate, requireActivity())
            }

            binding.endDate -> {
                TakeDate(binding.endDate, requireActivity())
            }

            // The old time text is emptied before the picker opens.
            binding.startTime -> {
                (binding.startTime.binding as CustomDateTextBinding).dateText.setText("")
                Timepick(binding.startTime, requireActivity())
            }

            binding.endTime -> {
                (binding.endTime.binding as CustomDateTextBinding).dateText.setText("")
                Timepick(binding.endTime, requireActivity())
            }

            binding.btnDone -> {
                when {
                    checkButtons() -> {
                        // The date fields are read back with this pattern. Text in any other form
                        // makes parse throw ParseException, not return null.
                        val sdf: DateFormat = SimpleDateFormat("dd.MM.yyyy")
                        val startDate =
                            sdf.parse(((binding.startDate.binding as CustomDateTextBinding).dateText.text.toString()))
                        val endDate =
                            sdf.parse(((binding.endDate.binding as CustomDateTextBinding).dateText.text.toString()))

                        if (startDate != null && endDate != null) {
                            printDifference(startDate, endDate)
                        }

                        when {
                            // A null date makes printDifference return false, so this also shows
                            // the date-order toast.
                            printDifference(startDate, endDate) -> viewModel.assignRequest(assignRequest())
                            else -> Toast.makeText(
                                context,
                                "Bitiş tarihi başlangıç tarihinden küçük olamaz",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else -> Toast.makeText(context, "Lütfen eksik alanları doldurun.", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            binding.infoText -> {
                val dialog = BottomDialog.DialogCreator(
                    getString(R.string.secondment_dialog_title)
                )
                BottomDialog.show(requireActivity(), dialog, object : BottomDialog.DialogListener() {})
            }
        }
    }

    override fun initializeView() {
        focusListeners()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Collection pauses while the view is below STARTED and resumes after, so UI updates only
        // run on a visible view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                viewModel.viewState.collect { state: DigitalIkHomeViewState ->
                    onShowLoading(state.isLoading)
                    state.error?.let { error ->
                        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                    }
                    state.data?.let {
                        // The dialog's OK button navigates up, so a successful response closes
                        // this form.
                        showInfoDialog("${it.payload}")
                    }
                    state.shops?.let { workShops ->
                        if ((workShops.storeList?.size ?: 0) > 0) {

                            // placeholder entry ends up first after the reverse
                            workShops.storeList?.add(StoreList(text = "Mağaza Seçin"))
                            workShops.storeList?.reverse()

                            // The lists are copied, so the spinner handlers read these snapshots
                            // and not the state's lists.
                            workShops.storeList?.let { selectedShop = ArrayList(it) }
                            workShops.personList?.let { personals = ArrayList(it) }
                            binding.market.setSpinnerData(workShops.storeList?.map { it?.text } as ArrayList<String>)
                        }
                    }
                    state.sapRegisterNo?.let { sapRegisterNo = it }
                }
            }
        }
    }

    override fun onViewClicked() {
        super.onViewClicked()
        binding.icBack.setOnClickListener(secondmentClickListener)
        binding.startDate.setOnClickListener(secondmentClickListener)
        binding.endDate.setOnClickListener(secondmentClickListener)
        binding.startTime.setOnClickListener(secondmentClickListener)
        binding.endTime.setOnClickListener(secondmentClickListener)
        binding.btnDone.setOnClickListener(secondmentClickListener)
        binding.infoText.setOnClickListener(secondmentClickListener)
    }

    /**
     * The listener is set on all three spinners, but only the market spinner reacts; person and
     * place choices are read later by position.
     */
    private fun focusListeners() {
        arrayListOf(binding.market, binding.person, binding.secondmentPlace).forEach { spinner ->
            (spinner.binding as CustomSpinnerBinding).spinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        // a store choice refreshes the person and secondment place lists
                        if (spinner == binding.market && position != 0) {
                            binding.person.setSpinnerData(
                                viewModel.filterUser(
                                    personals, selectedShop[position]?.value.toString()
                                )
                            )
                            // Example: stores [placeholder, A, B] with A picked give [placeholder,
                            // B]. The filter matches on text, so any store sharing A's text is
                            // dropped too.
                            binding.secondmentPlace.setSpinnerData(selectedShop.map { it?.text }
                                .filter { it != selectedShop[position]?.text } as ArrayList<String>)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
        }
    }


    private fun assignRequest(): AssignSecondmentRequest {
        // Each position indexes the list its spinner shows: the stores, the chosen store's people
        // (filterUser's list) and the stores without the chosen one.
        val market = selectedShop[binding.market.selectedPosition()]
        // Example: with selectedShop [placeholder, A, B], market position 1 gives A. Secondment
        // place position 1 indexes [placeholder, B] and gives B as TempBtrtl.
        return AssignSecondmentRequest(
            Begda = binding.startDate.getDate(),
            Endda = binding.endDate.getDate(),
            BsPersonNo = sapRegisterNo,
            Btrtl = market?.value,
            Endtim = binding.endTime.getDate(),
            Begtim = binding.startTime.getDate(),
            Pernr = personals.filter { it?.ename != null && it.btrtl.equals(market?.value, true) }
                .getOrNull(binding.person.selectedPosition())?.pernr?.toInt() ?: 0,
            TempBtrtl = selectedShop.filter { it?.text != market?.text }[binding.secondmentPlace.selectedPosition()]?.value
        )
    }

    private fun checkButtons(): Boolean {
        // The person list has no placeholder, so its first entry is a real person; it only must not
        // be empty. The secondment place list starts with a placeholder and must be picked.
        return binding.market.isSpinnerSelected
                && binding.person.selectedPosition() != AdapterView.INVALID_POSITION
                && binding.secondmentPlace.isSpinnerSelected
                && binding.startDate.isSpinnerSelected
                && binding.endDate.isSpinnerSelected
                && binding.startTime.isSpinnerSelected
                && binding.endTime.isSpinnerSelected
    }

    /**
     * Returns true when the end is on or after the start, counted in whole days. The breakdown is
     * only printed to standard output.
     */
    private fun printDifference(startDate: Date?, endDate: Date?): Boolean {
        // The difference is null when either date is null. That makes elapsedDays null and the
        // result false.
        var different = endDate?.let { startDate?.time?.let { startMillis -> it.time.minus(startMillis) } }
        println("startDate : $startDate")
        println("endDate : $endDate")
        println("different : $different")

        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        // Integer division truncates toward zero. Dates parsed as dd.MM.yyyy fall on midnight, so
        // the same day gives 0 and passes, and one day earlier gives -1 and fails.
        val elapsedDays = different?.div(daysInMilli)
        different = different?.rem(daysInMilli)

        val elapsedHours = different?.div(hoursInMilli)
        different = different?.rem(hoursInMilli)

        val elapsedMinutes = different?.div(minutesInMilli)
        different = different?.rem(minutesInMilli)

        val elapsedSeconds = different?.div(secondsInMilli)

        System.out.printf(
            "%d days, %d hours, %d minutes, %d seconds%n",
            elapsedDays,
            elapsedHours,
            elapsedMinutes,
            elapsedSeconds
        )
        // Only the day count decides the result; hours, minutes and seconds are only logged.
        return elapsedDays != null && elapsedDays >= 0
    }

    /**
     * The dialog shows the response payload. OK both dismisses it and pops this fragment.
     */
    private fun showInfoDialog(message: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.dialog_title)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.text_ok_text) { dialog, _ ->
            dialog.dismiss()
            findNavController().navigateUp()
        }.show()
    }


}
