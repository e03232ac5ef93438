-- Rows of the bundled database src/main/assets/database_v5.db, in clear text.
-- build_db.py creates the schema from AppDatabase_Impl.createAllTables, loads these rows and
-- encrypts the text columns that the entity constructors decrypt (key traffic_key; resale_value
-- with dbKey). The caches challanItem, history, searchNumber, licenseDetail, stolenVehicle stay
-- empty. Image and img values are drawable names; image '0' shows no image.

-- practice_eng: correct is the index of the right option (0, 1 or 2)
INSERT INTO practice_eng (id, question, option1, option2, option3, image, correct) VALUES
(1, 'Which side of the road should a vehicle keep to in India?', 'Right side', 'Left side', 'Middle of the road', '0', 1),
(2, 'When may you overtake a vehicle ahead?', 'When the road ahead is clear and visible', 'On a bend', 'On a bridge', '0', 0),
(3, 'What is the legal minimum age for a licence to drive a private car?', '16 years', '21 years', '18 years', '0', 2),
(4, 'What does a flashing amber traffic light mean?', 'Stop and wait', 'Slow down and proceed with caution', 'Speed up', '0', 1),
(5, 'What should you do on seeing an ambulance with its siren on?', 'Give way by moving to the side', 'Race it', 'Block its path', '0', 0),
(6, 'Using a horn near a hospital is', 'Allowed', 'Allowed at night only', 'Prohibited', '0', 2),
(7, 'A learner licence is valid for', '6 months', '1 year', '2 years', '0', 0),
(8, 'Which document must a driver carry while driving?', 'Passport', 'Driving licence', 'Ration card', '0', 1),
(9, 'What is the safe distance to keep from the vehicle ahead?', 'As close as possible', 'Enough to stop safely if it brakes', 'One metre', '0', 1),
(10, 'At an unguarded railway crossing you should', 'Cross quickly', 'Stop, look both ways and then cross', 'Sound the horn and cross', '0', 1),
(11, 'Driving under the influence of alcohol is', 'Allowed in small amounts', 'Allowed at night', 'An offence', '0', 2),
(12, 'On a road with a zebra crossing, who has priority?', 'Pedestrians on the crossing', 'Cars', 'Two-wheelers', '0', 0),
(13, 'A two-wheeler rider and pillion must wear', 'Gloves', 'A helmet', 'Sunglasses', '0', 1),
(14, 'When you are turning right, which signal should you give?', 'Left indicator', 'Hazard lights', 'Right indicator', '0', 2),
(15, 'What should you do if your vehicle breaks down on the road?', 'Switch on the hazard lights and move it aside', 'Leave it in the lane', 'Keep sounding the horn', '0', 0),
(16, 'A pollution under control (PUC) certificate must be', 'Carried only for new vehicles', 'Kept valid and carried', 'Renewed every 5 years', '0', 1),
(17, 'This sign means', 'No entry', 'Stop', 'One way', 'sign_stop', 1),
(18, 'This sign means', 'No entry', 'Give way', 'No parking', 'sign_no_entry', 0),
(19, 'This sign means', 'Horn prohibited', 'School ahead', 'Give way', 'sign_give_way', 2),
(20, 'This sign means', 'No parking', 'Horn prohibited', 'U-turn prohibited', 'sign_no_horn', 1),
(21, 'This sign means', 'Pedestrian crossing', 'School ahead', 'Narrow bridge', 'sign_school_ahead', 1),
(22, 'This sign means', 'Speed limit 50 km/h', 'Minimum speed 50 km/h', 'Distance 50 m', 'sign_speed_limit_50', 0),
(23, 'Using a mobile phone while driving is', 'Allowed with one hand', 'Allowed at signals', 'Prohibited', '0', 2),
(24, 'When may you drive on a footpath?', 'Never', 'When the road is busy', 'At night', '0', 0);

-- question_eng
INSERT INTO question_eng (id, question, answer) VALUES
(1, 'What is the colour of the light that means stop?', 'Red'),
(2, 'Which side should you overtake from?', 'From the right side of the vehicle ahead'),
(3, 'What does a continuous yellow line in the middle of the road mean?', 'No overtaking and no crossing of the line'),
(4, 'How long is a learner licence valid?', 'Six months'),
(5, 'What must a two-wheeler rider wear?', 'A helmet, and so must the pillion rider'),
(6, 'When should you dip the headlights?', 'When a vehicle comes from the front or when following another vehicle'),
(7, 'What should you do at a zebra crossing when people are crossing?', 'Stop before the crossing and let them cross'),
(8, 'What is the maximum validity of a PUC certificate for a new vehicle?', 'One year'),
(9, 'Which vehicles have the right of way?', 'Ambulances and fire engines'),
(10, 'What does a triangle-shaped sign tell you?', 'It is a cautionary (warning) sign'),
(11, 'What does a circular red-bordered sign tell you?', 'It is a mandatory (prohibitory) sign'),
(12, 'What should you do before changing lanes?', 'Look in the mirrors, signal and then move');

-- sign_eng: img is a drawable name
INSERT INTO sign_eng (id, title, img) VALUES
(1, 'Stop', 'sign_stop'),
(2, 'Give way', 'sign_give_way'),
(3, 'No entry', 'sign_no_entry'),
(4, 'One way', 'sign_one_way'),
(5, 'Speed limit 50 km/h', 'sign_speed_limit_50'),
(6, 'No parking', 'sign_no_parking'),
(7, 'Horn prohibited', 'sign_no_horn'),
(8, 'Pedestrian crossing', 'sign_pedestrian_crossing'),
(9, 'School ahead', 'sign_school_ahead'),
(10, 'Left turn prohibited', 'sign_no_left_turn'),
(11, 'U-turn prohibited', 'sign_no_u_turn'),
(12, 'Narrow bridge', 'sign_narrow_bridge');

-- rto_data: phone or website 'n/a' means none
INSERT INTO rto_data (id, code, district, state, address, phone, website) VALUES
(1, 'MH01', 'Mumbai Central', 'Maharashtra', 'RTO Office, Tardeo, Mumbai 400034', '022-23533154', 'https://transport.maharashtra.gov.in'),
(2, 'MH12', 'Pune', 'Maharashtra', 'RTO Office, Sangam Bridge, Pune 411001', '020-26058080', 'https://transport.maharashtra.gov.in'),
(3, 'MH14', 'Pimpri Chinchwad', 'Maharashtra', 'RTO Office, Moshi, Pune 412105', 'n/a', 'https://transport.maharashtra.gov.in'),
(4, 'DL01', 'Delhi North', 'Delhi', 'Zonal Office, Mall Road, Delhi 110054', '011-23813190', 'https://transport.delhi.gov.in'),
(5, 'DL03', 'Delhi South', 'Delhi', 'Zonal Office, Sheikh Sarai, New Delhi 110017', '011-26012345', 'n/a'),
(6, 'KA01', 'Bengaluru Central', 'Karnataka', 'RTO Office, Koramangala, Bengaluru 560034', '080-25533525', 'https://transport.karnataka.gov.in'),
(7, 'KA03', 'Bengaluru East', 'Karnataka', 'RTO Office, Indiranagar, Bengaluru 560038', 'n/a', 'n/a');

-- puc_offices: the lowest id is the state prompt, and in each state the lowest id is the office
-- prompt; both spinners show row 0 as a prompt
INSERT INTO puc_offices (id, pucStateId, pucState, pucOfficeId, pucOfficeName, pucAuthorisedName, pucAddress, pucVehicleType) VALUES
(1, '0', 'Select State', '0', 'Select Office', '', '', ''),
(2, 'MH', 'Maharashtra', '0', 'Select Office', '', '', ''),
(3, 'MH', 'Maharashtra', 'MH12', 'pune rto', 'Shree Auto Emission Centre', 'Shop 4, Shivaji Nagar, Pune 411005', '2W'),
(4, 'MH', 'Maharashtra', 'MH12', 'pune rto', 'Shree Auto Emission Centre', 'Shop 4, Shivaji Nagar, Pune 411005', '4W'),
(5, 'MH', 'Maharashtra', 'MH12', 'pune rto', 'Deccan PUC Centre', 'Near Deccan Bus Stop, Pune 411004', '2W'),
(6, 'MH', 'Maharashtra', 'MH01', 'mumbai central rto', 'Tardeo Petrol Pump PUC', 'Tardeo Road, Mumbai 400034', '4W'),
(7, 'DL', 'Delhi', '0', 'Select Office', '', '', ''),
(8, 'DL', 'Delhi', 'DL03', 'south arto office', 'Saket Fuel Station PUC', 'Press Enclave Marg, Saket, New Delhi 110017', '2W'),
(9, 'DL', 'Delhi', 'DL03', 'south arto office', 'Saket Fuel Station PUC', 'Press Enclave Marg, Saket, New Delhi 110017', '4W');

-- stateCity: cityKey is the page name of the fuel price pages; id 366 is the city that the app
-- selects on its first start
INSERT INTO stateCity (id, stateKey, stateValue, cityKey, cityValue, selected) VALUES
(101, 'maharashtra', 'Maharashtra', 'mumbai', 'Mumbai', 0),
(102, 'maharashtra', 'Maharashtra', 'pune', 'Pune', 0),
(103, 'maharashtra', 'Maharashtra', 'nagpur', 'Nagpur', 0),
(201, 'karnataka', 'Karnataka', 'bangalore', 'Bangalore', 0),
(202, 'karnataka', 'Karnataka', 'mysore', 'Mysore', 0),
(301, 'tamil-nadu', 'Tamil Nadu', 'chennai', 'Chennai', 0),
(365, 'delhi', 'Delhi', 'delhi', 'Delhi', 0),
(366, 'delhi', 'Delhi', 'new-delhi', 'New Delhi', 0);

-- resale_value: category 1 car, 2 motorcycle, 3 scooter (ResaleViewModel's types)
INSERT INTO resale_value (id, category, maker, model, year, trim) VALUES
(1, 1, 'Maruti Suzuki', 'Swift', '2019', 'LXI'),
(2, 1, 'Maruti Suzuki', 'Swift', '2019', 'VXI'),
(3, 1, 'Maruti Suzuki', 'Swift', '2021', 'VXI'),
(4, 1, 'Maruti Suzuki', 'Swift', '2021', 'ZXI'),
(5, 1, 'Maruti Suzuki', 'Baleno', '2020', 'Delta'),
(6, 1, 'Hyundai', 'i20', '2020', 'Sportz'),
(7, 1, 'Hyundai', 'i20', '2020', 'Asta'),
(8, 2, 'Honda', 'Shine', '2020', 'Drum'),
(9, 2, 'Honda', 'Shine', '2020', 'Disc'),
(10, 2, 'Bajaj', 'Pulsar 150', '2019', 'Standard'),
(11, 2, 'Bajaj', 'Pulsar 150', '2022', 'Twin Disc'),
(12, 3, 'Honda', 'Activa 6G', '2021', 'Standard'),
(13, 3, 'TVS', 'Jupiter', '2022', 'ZX');
